/*
 * The context of one ad request: its slot config and the scene (entry name) it is shown in.
 */
package unnamed;

public final class AdContext {
    public AdInfo config;
    public String scene;
    /** The request's slot id, and an error recorded for it before loading (null when none). */
    public Object adId;
    public Object error;

    public AdContext(AdInfo config, String scene) {
        this.config = config;
        this.scene = scene;
        this.adId = config == null ? null : config.slotId;
    }

    public AdContext(AdContextBuilder builder) {
        this(builder.config, builder.scene);
    }
}
