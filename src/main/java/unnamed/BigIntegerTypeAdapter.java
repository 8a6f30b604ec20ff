/*
 * Gson adapter that writes BigInteger values and reads them back from JSON strings or null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter writer, Object bigInteger) throws IOException {
        // A value that is not a BigInteger fails the cast with ClassCastException.
        writer.value((BigInteger) bigInteger);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            // A NumberFormatException from either check becomes a JsonSyntaxException naming the
            // text and the reader's path.
            LocationState.checkNumber(text);
            return new BigInteger(text);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as BigInteger; at path " + reader.getPath(), e);
        }
    }
}
