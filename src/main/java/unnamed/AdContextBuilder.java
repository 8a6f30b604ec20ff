/*
 * Builds an AdContext: the slot config and the scene it is shown in.
 */
package unnamed;

public final class AdContextBuilder {
    public final AdError2 config;
    public String scene;

    public AdContextBuilder(AdError2 config) {
        this.config = config;
    }
}
