package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.junit.Test;

public class HttpInternalsTest {

    @Test
    public void multipartAppenderAddsPartAndSkipsNull() {
        MultipartRequest request = new MultipartRequest();
        MultipartPartAppender.INSTANCE.appendPart(request, MultipartBody.Part.createFormData("name", "value"));
        MultipartPartAppender.INSTANCE.appendPart(request, null);
        MultipartBody body = request.builder.build();
        assertEquals(1, body.size());
        assertEquals("form-data; name=\"name\"", body.part(0).headers().get("Content-Disposition"));
    }

    @Test
    public void converterFactoryBuildsConverterAndHasNoDefault() throws Exception {
        ConverterFactory factory = new ConverterFactory() {
            @Override
            public AdLifecycle createConverter(Type type, Annotation[] annotations, ApiClient client) {
                return value -> ((ResponseBody) value).string();
            }
        };
        AdLifecycle converter = factory.createConverter(String.class, new Annotation[0], new ApiClient());
        assertEquals("ok", converter.convert(ResponseBody.create("ok", null)));
        assertNull(factory.createDefaultConverter(String.class));
    }
}
