/*
 * Callback that carries a kind code and its target (keys compare by identity); as the GDT app
 * dialog listener it does nothing on a button click.
 */
package unnamed;

import com.qq.e.comm.managers.GDTAdSdk;

public final class DispatchCallback implements GDTAdSdk.DialogListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onButtonClick(int which) {
    }
}
