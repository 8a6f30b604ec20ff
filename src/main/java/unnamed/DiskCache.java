/*
 * A cache of entries kept as files in one directory. A file system that is not "civilized" cannot
 * delete files that are still open, so an entry being read or edited there is only marked zombie
 * on removal and is removed when its last reader closes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public final File directory;
    public final boolean civilizedFileSystem;

    public DiskCache(File directory, boolean civilizedFileSystem) {
        this.directory = directory;
        this.civilizedFileSystem = civilizedFileSystem;
    }

    /** Deletes the entry's clean files, or marks it zombie while it is still open. */
    public synchronized boolean removeEntry(DiskCacheEntry entry) throws IOException {
        if (!civilizedFileSystem && (entry.readCount > 0 || entry.currentEditor != null)) {
            entry.zombie = true;
            return true;
        }
        for (int i = 0; i < entry.cleanFiles.size(); i++) {
            File file = (File) entry.cleanFiles.get(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            entry.lengths[i] = 0L;
        }
        entry.readable = false;
        return true;
    }
}
