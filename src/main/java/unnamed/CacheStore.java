/*
 * Storage of cached ad entries by key.
 */
package unnamed;

import java.util.ArrayList;

public interface CacheStore {
    void saveRecord(CacheEntry entry);

    void deleteRecord(CacheEntry entry);

    void removeRecord(CacheEntry entry);

    ArrayList<CacheEntry> getAllRecords();

    void setRecordWeight(CacheEntry entry, int weight);
}
