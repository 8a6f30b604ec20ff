/*
 * The API client a ConverterFactory builds converters for; factories get it to look up other
 * converters. No member of it is read by the code.
 */
package unnamed;

public class ApiClient {
}
