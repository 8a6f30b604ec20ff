/*
 * Handler callback created by LockHolder with the holder it belongs to; it handles no message
 * itself, so the handler's own handling runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class LockHolderCallback implements Handler.Callback {
    public final LockHolder holder;

    public LockHolderCallback(LockHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
