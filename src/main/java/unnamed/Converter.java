/*
 * Converts a response body to the value a request asked for.
 */
package unnamed;

import java.io.IOException;

public interface Converter {
    Object convert(Object value) throws IOException;
}
