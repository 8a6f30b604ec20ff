/*
 * Picks one of two behaviours per instance through the constructor. The one-argument form passes
 * state 6 to CityState and sets mode 0; the two-argument form passes the given state and sets mode
 * 1. Mode 1 replaces onError, onStart and onPause, and mode 0 keeps the inherited versions.
 * onFinish differs too: mode 0 moves to the city's g value, while mode 1 calls setCompleteCode(0)
 * and then k.
 */
package unnamed;

import com.amap.api.col._3sl.az;

public final class ModeHandler extends CityState {
    public ModeHandler(az city) {
        super(6, city);
        this.mode = 0;
    }

    public ModeHandler(int state, az city) {
        super(state, city);
        this.mode = 1;
    }

    public final int mode;

    @Override
    public void onError(int code) {
        switch (this.mode) {
            case 1:
                // moveTo and h receive the same city field, so the state change and the city's
                // call agree on one value.
                moveTo(this.city.m);
                this.city.h(this.city.m);
                this.city.q.i();
                return;
            default:
                super.onError(code);
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 1:
                this.city.k();
                return;
            default:
                super.onStart();
                return;
        }
    }

    @Override
    public void onPause() {
        switch (this.mode) {
            case 1:
                moveTo(this.city.k);
                this.city.h(this.city.k);
                this.city.q.i();
                return;
            default:
                super.onPause();
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                moveTo(this.city.g);
                this.city.h(this.city.g);
                this.city.k();
                this.city.q.i();
                return;
            default:
                this.city.setCompleteCode(0);
                this.city.k();
                return;
        }
    }
}
