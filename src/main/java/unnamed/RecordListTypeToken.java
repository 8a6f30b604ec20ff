/*
 * Gson type token for a List of CachedAdRecord; type is the generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class RecordListTypeToken extends TypeToken<List<com.fenrizo.ads.gromore.CachedAdRecord>> {
    public final Type type = getType();
}
