/*
 * Keeps cached ad entries as one JSON array in a file, implementing CacheStore by reading the
 * whole file into a list, editing it and rewriting the whole file on every call. The CacheStore
 * methods are synchronized on the instance, so one read-modify-write cycle ends before the next
 * starts, and the file is the only state they share. Records are matched by key, with at most one
 * record per key and at most maxSize in total.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FileAdCache implements CacheStore {

    public static final Gson gson = new Gson();
    /**
     * Generic list type passed to fromJson so the file is read back as a List of CachedAdRecord.
     */
    public static final Type recordListType = new RecordListTypeToken().type;

    public final File file;
    public final int maxSize;

    public FileAdCache(File file) {
        this.file = file;
        this.maxSize = Math.max(1, 100);
    }

    @Override
    public synchronized void saveRecord(CacheEntry entry) {
        List<com.fenrizo.ads.gromore.CachedAdRecord> records = readRecords();
        String key = entry.key;
        // Walking backwards lets remove(i) drop every record with this key without skipping the
        // element that shifts into the freed slot; the entry key must be non-null because equals
        // is called on it.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (key.equals(records.get(i).key())) records.remove(i);
        }

        com.fenrizo.ads.gromore.CollectedAd record = entry.ad;
        com.fenrizo.ads.gromore.CachedAdRecord model = new com.fenrizo.ads.gromore.CachedAdRecord();
        model.a = record.id;
        model.b = record.slotId;
        model.c = record.network;
        model.d = record.extra;
        model.e = entry.key;
        model.f = record.info;
        model.g = entry.weight;
        // The new record goes to the end. With 100 records stored and a new key saved, the size
        // reaches 101 and the trim below removes index 0, leaving 100. A key already present was
        // removed above, so its count does not grow.
        records.add(model);

        // Oldest records are dropped first once the limit is exceeded
        while (records.size() > maxSize) records.remove(0);
        writeRecords(records);
    }

    @Override
    public synchronized void deleteRecord(CacheEntry entry) {
        if (entry == null) return;
        List<com.fenrizo.ads.gromore.CachedAdRecord> records = readRecords();
        String key = entry.key;
        for (int i = records.size() - 1; i >= 0; i--) {
            if (key.equals(records.get(i).key())) records.remove(i);
        }
        writeRecords(records);
    }

    @Override
    public synchronized void removeRecord(CacheEntry entry) {
        deleteRecord(entry);
    }

    @Override
    public synchronized ArrayList<CacheEntry> getAllRecords() {
        List<com.fenrizo.ads.gromore.CachedAdRecord> records = readRecords();
        ArrayList<CacheEntry> entries = new ArrayList<>(records.size());
        for (com.fenrizo.ads.gromore.CachedAdRecord model : records) {
            // Records whose a or f is null are skipped, so the returned list can be shorter than
            // the number of records in the file.
            CacheEntry entry = model.a == null || model.f == null ? null
                    : new CacheEntry(
                            new com.fenrizo.ads.gromore.CollectedAd(model.a, model.b, model.c, model.d, model.f, null),
                            model.g,
                            model.key());
            if (entry != null) entries.add(entry);
        }
        return entries;
    }

    @Override
    public synchronized void setRecordWeight(CacheEntry entry, int weight) {
        if (entry == null) return;
        List<com.fenrizo.ads.gromore.CachedAdRecord> records = readRecords();
        String key = entry.key;
        for (com.fenrizo.ads.gromore.CachedAdRecord model : records) {
            // Negative weights are stored as 0, so -5 becomes 0. Every record with the key is
            // updated, and the file is rewritten even when none matched.
            if (key.equals(model.key())) model.g = Math.max(0, weight);
        }
        writeRecords(records);
    }

    public final List<com.fenrizo.ads.gromore.CachedAdRecord> readRecords() {
        // A missing file, a read or parse error, or a JSON null all give a new empty list, so
        // callers never receive null.
        if (!file.exists()) return new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            List<com.fenrizo.ads.gromore.CachedAdRecord> records = gson.fromJson(reader, recordListType);
            return records == null ? new ArrayList<>() : records;
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }

    public final void writeRecords(List<com.fenrizo.ads.gromore.CachedAdRecord> records) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // Opening with false truncates the file, so the list replaces the previous contents.
        // Parent directories are created first, and write errors are swallowed, so a failed save
        // is silent.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            gson.toJson(records, writer);
        } catch (Exception ignored) {
        }
    }
}
