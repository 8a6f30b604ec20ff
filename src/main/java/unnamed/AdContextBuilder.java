/*
 * Builds an AdContext: the slot config and the scene it is shown in.
 */
package unnamed;

public final class AdContextBuilder {
    public final AdInfo config;
    public String scene;

    public AdContextBuilder(AdInfo config) {
        this.config = config;
    }
}
