/*
 * Gson type adapter that reads a JSON value as text and parses it into a BigDecimal through
 * LocationState.parseBigDecimal, turning a JSON null into a Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            String text = reader.nextString();

            try {
                return LocationState.parseBigDecimal(text);
            } catch (NumberFormatException e) {
                // A parse failure becomes a JsonSyntaxException that names the rejected text and
                // the reader's path and keeps the NumberFormatException as its cause.
                StringBuilder message = StringFormatter.newBuilder("Failed parsing '", text, "' as BigDecimal; at path ");
                message.append(reader.getPath());
                throw new JsonSyntaxException(message.toString(), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The value must be a BigDecimal; any other type fails the cast.
        writer.value((BigDecimal) value);
    }
}
