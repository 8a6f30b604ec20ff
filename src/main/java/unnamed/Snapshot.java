/*
 * Holds a DiskCache entry's key, sequence number and open sources for one read; closing it
 * releases the sources.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.internal.Util;
import okio.Source;

public final class Snapshot implements Closeable
{
    public final DiskCache cache;
    
    public final String key;
    
    public final long sequenceNumber;
    
    public final ArrayList sources;
    
    public Snapshot(final DiskCache cache, final String key, final long sequenceNumber, final ArrayList<Source> sources, final long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }
    
    @Override
    public final void close() {
        // Every source in the list is closed in order through Util.closeQuietly.
        final Iterator iterator = this.sources.iterator();
        while (iterator.hasNext()) {
            Util.closeQuietly((Source)iterator.next());
        }
    }
}
