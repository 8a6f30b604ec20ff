/*
 * A chain of payload codecs; each link hands the bytes on unchanged after its inner link.
 */
package unnamed;

public final class ChainedCodec {
    public final ChainedCodec inner;
    public final int kind;

    public ChainedCodec(int kind) {
        this(null, kind);
    }

    public ChainedCodec(ChainedCodec inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    public byte[] encode(byte[] data) {
        return this.inner == null ? data : this.inner.encode(data);
    }
}
