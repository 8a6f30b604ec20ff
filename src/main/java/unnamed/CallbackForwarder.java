/*
 * Forwards each callback to the owner's listener: the no-argument bm() calls onLoaded, while qu()
 * and bm(code, msg, isSuccess) call onFailed, ignoring all three arguments even when isSuccess is
 * true.
 */
package unnamed;

public final class CallbackForwarder implements com.byazt.iqx.qu.bm {
    public final SdkCallbackHost owner;

    public CallbackForwarder(SdkCallbackHost owner) {
        this.owner = owner;
    }

    @Override // com.byazt.iqx.qu.bm
    public final void bm() {
        this.owner.listener.onLoaded();
    }

    @Override // com.byazt.iqx.qu.bm
    public final void qu() {
        this.owner.listener.onFailed();
    }

    @Override // com.byazt.iqx.qu.bm
    public final void bm(int code, String msg, boolean isSuccess) {
        this.owner.listener.onFailed();
    }
}
