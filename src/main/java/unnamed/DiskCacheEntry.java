/*
 * Tracks one disk cache entry: the paths of its two clean files and their temporary dirty
 * counterparts, the stored lengths, and edit and read state. snapshot() turns a readable entry
 * into a Snapshot of open sources. When the file system is not in its "civilized" mode, readCount
 * counts the open readers through EntrySource wrappers, and an entry under edit or marked zombie
 * cannot be read. A missing clean file removes the entry from the cache.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.internal.Util;
import okio.Okio;
import okio.Source;

public final class DiskCacheEntry {
    public final ArrayList cleanFiles;
    public final DiskCache cache;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public CacheEditor currentEditor;
    public boolean readable;
    public int readCount;
    public boolean zombie;
    /**
     * Builds the file names from the key: key "abc" gives "abc.0" and "abc.1" as clean files and
     * "abc.0.tmp" and "abc.1.tmp" as dirty files. setLength restores the "abc." prefix after each
     * index. A null key fails at key.getClass().
     */
    public DiskCacheEntry(DiskCache diskCache, String key) {
        key.getClass();
        this.cache = diskCache;
        this.key = key;
        diskCache.getClass();
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < 2; index++) {
            sb.append(index);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            sb.setLength(length);
        }
    }

    /**
     * Returns null when the entry is not readable. In non-civilized mode it also returns null
     * while an editor is open or the entry is a zombie.
     */
    public final Snapshot snapshot() {
        int closeIndex = 0;
        if (this.readable) {
            DiskCache diskCache = this.cache;
            if (!diskCache.civilizedFileSystem && (this.currentEditor != null || this.zombie)) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            // The snapshot gets its own copy of the lengths, so later edits to this entry do not
            // change it.
            long[] lengthsCopy = this.lengths.clone();
            int fileIndex = 0;
            while (fileIndex < 2) {
                try {
                    File file = (File) this.cleanFiles.get(fileIndex);
                    file.getClass();
                    Source source = Okio.source(file);
                    if (!diskCache.civilizedFileSystem) {
                        this.readCount++;
                        source = new EntrySource(source, diskCache, this);
                    }
                    arrayList.add(source);
                    fileIndex++;
                } catch (FileNotFoundException unused) {
                    int size = arrayList.size();
                    while (closeIndex < size) {
                        Source openSource = (Source) arrayList.get(closeIndex);
                        Util.closeQuietly(openSource);
                        closeIndex++;
                    }
                    try {
                        diskCache.removeEntry(this);
                        return null;
                    } catch (IOException unused2) {
                        return null;
                    }
                }
            }
            return new Snapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengthsCopy);
        }
        return null;
    }
    public long sequenceNumber;
}
