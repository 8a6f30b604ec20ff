/*
 * An open edit of a DiskCacheEntry; while an entry has one it cannot be read on a file system that
 * is not civilized. No member of it is read by the code.
 */
package unnamed;

public class CacheEditor {
}
