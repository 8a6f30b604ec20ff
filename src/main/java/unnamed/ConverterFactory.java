/*
 * Base for factories that build converters from a type, its annotations and an ApiClient.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

	public abstract Converter createConverter(Type type, Annotation[] annotations, ApiClient apiClient);

	/**
	 * Returns null unless a subclass overrides it.
	 */
	public Converter createDefaultConverter(Type type) {
		return null;
	}
}
