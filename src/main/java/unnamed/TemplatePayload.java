/*
 * A payload made by formatting a hidden template with values and encoding it through the codec.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TemplatePayload {
    public final PayloadSource source;
    public final ChainedCodec codec;
    public final String template;
    public final Object[] values;

    public TemplatePayload(PayloadSource source, ChainedCodec codec, String template, Object[] values) {
        this.source = source;
        this.codec = codec;
        this.template = template;
        this.values = values;
    }

    public byte[] bytes() {
        String text = String.format(StringDecoder.decode(this.template), this.values);
        return this.codec.encode(text.getBytes(StandardCharsets.UTF_8));
    }
}
