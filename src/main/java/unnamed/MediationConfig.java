/*
 * Mediation settings of an ad request: whether mediation is on, its extras, and the reward label,
 * amount and icon size shown with the ad.
 */
package unnamed;

import java.util.Map;

public final class MediationConfig {
    public boolean enabled;
    public Map extras;
    public String label;
    public int amount;
    public float width;
    public float height;
}
