/*
 * Mutable box for one AdConfig reference, null until assigned.
 */
package unnamed;

public final class AdConfigHolder {
   public AdConfig config;
}
