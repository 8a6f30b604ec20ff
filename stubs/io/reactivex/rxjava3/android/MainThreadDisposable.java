// Stand-in for RxAndroid MainThreadDisposable: dispose runs onDispose once, on the main looper.
package io.reactivex.rxjava3.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public abstract void onDispose();

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    @Override
    public final void dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Posts directly; RxAndroid uses AndroidSchedulers.mainThread(), where
                // RxAndroidPlugins scheduler hooks apply.
                new Handler(Looper.getMainLooper()).post(this::onDispose);
            }
        }
    }
}
