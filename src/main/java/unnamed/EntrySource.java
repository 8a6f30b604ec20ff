/*
 * A source over one of a DiskCacheEntry's files that counts as an open reader of the entry: closing
 * it once lowers readCount, and the last close of a zombie entry removes it from the cache.
 */
package unnamed;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

public class EntrySource extends ForwardingSource {
    public final DiskCache cache;
    public final DiskCacheEntry entry;
    public boolean closed;

    public EntrySource(Source delegate, DiskCache cache, DiskCacheEntry entry) {
        super(delegate);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (closed) {
            return;
        }
        closed = true;
        synchronized (cache) {
            entry.readCount--;
            if (entry.readCount == 0 && entry.zombie) {
                cache.removeEntry(entry);
            }
        }
    }
}
