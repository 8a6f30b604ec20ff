/*
 * One state of an offline city's download: the status code it stands for and the city it
 * drives. The base reactions record the status moved to; subclasses replace them per state.
 */
package unnamed;

import com.amap.api.col._3sl.az;

public abstract class CityState {
    public final int state;
    public final az city;
    public int current;

    public CityState(int state, az city) {
        this.state = state;
        this.city = city;
        this.current = state;
    }

    public void moveTo(int next) {
        current = next;
    }

    public void onError(int code) {
        moveTo(code);
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public abstract void onFinish();
}
