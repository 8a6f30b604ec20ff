/*
 * The context of one ad request: its slot config and the scene (entry name) it is shown in.
 */
package unnamed;

public final class AdContext {
    public AdError2 config;
    public String scene;

    public AdContext(AdError2 config, String scene) {
        this.config = config;
        this.scene = scene;
    }

    public AdContext(AdContextBuilder builder) {
        this(builder.config, builder.scene);
    }
}
