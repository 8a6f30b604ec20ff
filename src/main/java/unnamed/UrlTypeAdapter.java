/*
 * Gson type adapter mapping URL values to and from JSON strings. JSON null and the literal string
 * "null" are both read as a null URL.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(final JsonReader reader) {
        try {
            final JsonToken token = reader.peek();
            if (token != JsonToken.NULL) {
                final String string = reader.nextString();
                if (!string.equals("null")) {
                    // A malformed string makes the URL constructor throw MalformedURLException,
                    // which sneakyThrow passes on unwrapped.
                    return new URL(string);
                }
            }
            else {
                reader.nextNull();
            }
            return null;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void write(final JsonWriter writer, Object o) throws IOException {
        URL url;
        if (o == null) {
            url = null;
        }
        else {
            url = (URL)o;
            // The URL is written in its external string form; a null value reaches writer.value as
            // a null string.
            o = url.toExternalForm();
        }
        writer.value((String)o);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
