/*
 * Appends a MultipartBody.Part value to the request's OkHttp multipart builder.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartAppender extends AdErrorFactory {
    public static final MultipartPartAppender INSTANCE = new MultipartPartAppender();

    @Override
    public final void appendPart(MultipartRequest request, Object value) {
        MultipartBody.Part part = (MultipartBody.Part) value;
        // A null part adds nothing and raises no error.
        if (part != null) {
            request.builder.addPart(part);
        }

    }
}
