/*
 * Gson adapter that converts a Character to and from a one-character JSON string, with a null
 * value written as JSON null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is read as a null character.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String stringValue = reader.nextString();
        // A string of any other length, including an empty one, fails with a syntax error that
        // names the value and the reader location; for example, "ab" is rejected.
        if (stringValue.length() == 1) {
            return Character.valueOf(stringValue.charAt(0));
        }
        throw new JsonSyntaxException("Expecting character, got: " + stringValue + "; at "
                + reader.getPreviousPath());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Character character = (Character) value;
        writer.value(character == null ? null : String.valueOf(character));
    }
}
