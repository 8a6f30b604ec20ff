/*
 * Unit tests for the Gson type adapters, which are called directly through fromJson and toJson on
 * JSON text, with no Gson instance involved.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The Gson type adapters read and write their values, JSON null and malformed text. */
public class GsonAdaptersTest {
    @Test
    public void numbersRoundTripAndRejectBadText() throws Exception {
        // BigDecimal.equals compares scale, so 12.50 has to come back as 12.50, not 12.5.
        assertEquals(new BigDecimal("12.50"), new BigDecimalAdapter().fromJson("\"12.50\""));
        assertEquals("123456789012345678901", new BigIntegerTypeAdapter().toJson(new BigInteger("123456789012345678901")));
        assertNull(new BigIntegerTypeAdapter().fromJson("null"));
        try {
            new BigDecimalAdapter().fromJson("\"abc\"");
            fail();
        } catch (JsonSyntaxException e) {
            // Bad text becomes a JsonSyntaxException that names the text, the type and the JSON
            // path.
            assertTrue(e.getMessage().startsWith("Failed parsing 'abc' as BigDecimal; at path $"));
        }
    }

    @Test
    public void calendarRoundTripsSixFieldsInAnyOrder() throws Exception {
        CalendarTypeAdapter adapter = new CalendarTypeAdapter();
        // Calendar months start at 0, so month 1 is February and this date is the leap day.
        Calendar c = new GregorianCalendar(2024, 1, 29, 13, 5, 9);
        assertEquals(c, adapter.fromJson(adapter.toJson(c)));
        // Missing fields read as zero and unknown keys are skipped. Day 0 of January is accepted
        // and matches a calendar built the same way.
        assertEquals(new GregorianCalendar(2020, 0, 0, 0, 0, 0),
                adapter.fromJson("{\"extra\":7,\"year\":2020}"));
        assertNull(adapter.fromJson("null"));
    }

    @Test
    public void characterAndUrl() throws Exception {
        TypeAdapter chars = new CharacterTypeAdapter();
        assertEquals('x', chars.fromJson("\"x\""));
        assertThrows(JsonSyntaxException.class, () -> chars.fromJson("\"ab\""));
        TypeAdapter urls = new UrlTypeAdapter();
        assertEquals(new URL("http://a.b/c"), urls.fromJson("\"http://a.b/c\""));
        // The URL adapter reads the string null as null, and it writes null back as null.
        assertNull(urls.fromJson("\"null\""));
        assertEquals("null", urls.toJson(null));
    }
}
