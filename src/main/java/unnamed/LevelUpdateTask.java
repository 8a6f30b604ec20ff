/*
 * Hands a measured sound level to the meter's listener on the meter's handler thread.
 */
package unnamed;

public final class LevelUpdateTask implements Runnable {
    public final SoundLevelMeter meter;
    public final double level;

    public LevelUpdateTask(SoundLevelMeter meter, double level) {
        this.meter = meter;
        this.level = level;
    }

    @Override
    public void run() {
        if (meter.listener != null) {
            meter.listener.onLevel(level);
        }
    }
}
