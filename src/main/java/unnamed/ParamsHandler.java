/*
 * Supplies the device id the app hands to the ad SDK; null when it has none.
 */
package unnamed;

public interface ParamsHandler {
    String getDeviceId();
}
