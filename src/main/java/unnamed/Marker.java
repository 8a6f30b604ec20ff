/*
 * Marker interface with no members; ListenerMarker extends it.
 */
package unnamed;

public interface Marker {
}
