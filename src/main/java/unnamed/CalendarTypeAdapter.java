/*
 * Gson adapter that writes a Calendar as an object with six integer fields, year through second,
 * and rebuilds a GregorianCalendar from such an object.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter<Calendar> {
    @Override // com.google.gson.TypeAdapter
    public final Calendar read(JsonReader reader) throws IOException {
        // 9 is the null token, 4 the end of an object
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // Fields may come in any order. Each value is read as an int, names other than the six are
        // read and then ignored, and absent fields stay 0.
        while (reader.peek() != JsonToken.END_OBJECT) {
            String name = reader.nextName();
            int value = reader.nextInt();
            switch (name) {
                case "year":
                    i = value;
                    break;
                case "dayOfMonth":
                    i5 = value;
                    break;
                case "hourOfDay":
                    i2 = value;
                    break;
                case "minute":
                    i6 = value;
                    break;
                case "second":
                    i3 = value;
                    break;
                case "month":
                    i4 = value;
                    break;
            }
        }
        reader.endObject();
        // Constructor order is year, month, day, hour, minute, second. Month is Calendar's
        // zero-based value as written from get(2), and the result uses the default time zone with
        // zero milliseconds.
        return new GregorianCalendar(i, i4, i5, i2, i6, i3);
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Calendar calendar) throws IOException {
        Calendar calendar2 = calendar;
        if (calendar2 == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("year");
        // Only these six fields are written, so milliseconds and the time zone do not survive a
        // round trip.
        writer.value((long) calendar2.get(1));
        writer.name("month");
        writer.value((long) calendar2.get(2));
        writer.name("dayOfMonth");
        writer.value(calendar2.get(5));
        writer.name("hourOfDay");
        writer.value((long) calendar2.get(11));
        writer.name("minute");
        writer.value((long) calendar2.get(12));
        writer.name("second");
        writer.value((long) calendar2.get(13));
        writer.endObject();
    }
}
