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
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        int year = 0;
        int hourOfDay = 0;
        int second = 0;
        int month = 0;
        int dayOfMonth = 0;
        int minute = 0;
        // Fields may come in any order. Each value is read as an int, names other than the six are
        // read and then ignored, and absent fields stay 0.
        while (reader.peek() != JsonToken.END_OBJECT) {
            String name = reader.nextName();
            int value = reader.nextInt();
            switch (name) {
                case "year":
                    year = value;
                    break;
                case "dayOfMonth":
                    dayOfMonth = value;
                    break;
                case "hourOfDay":
                    hourOfDay = value;
                    break;
                case "minute":
                    minute = value;
                    break;
                case "second":
                    second = value;
                    break;
                case "month":
                    month = value;
                    break;
            }
        }
        reader.endObject();
        // Constructor order is year, month, day, hour, minute, second. Month is Calendar's
        // zero-based value as written by write, and the result uses the default time zone with
        // zero milliseconds.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Calendar calendar) throws IOException {
        if (calendar == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("year");
        // Only these six fields are written, so milliseconds and the time zone do not survive a
        // round trip.
        writer.value(calendar.get(Calendar.YEAR));
        writer.name("month");
        writer.value(calendar.get(Calendar.MONTH));
        writer.name("dayOfMonth");
        writer.value(calendar.get(Calendar.DAY_OF_MONTH));
        writer.name("hourOfDay");
        writer.value(calendar.get(Calendar.HOUR_OF_DAY));
        writer.name("minute");
        writer.value(calendar.get(Calendar.MINUTE));
        writer.name("second");
        writer.value(calendar.get(Calendar.SECOND));
        writer.endObject();
    }
}
