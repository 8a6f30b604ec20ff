/*
 * Receives the station the user picked.
 */
package unnamed;

public interface ResultListener {
    void onResult(StationInfo station);
}
