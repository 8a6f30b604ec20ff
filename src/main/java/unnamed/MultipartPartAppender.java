/*
 * Appends a MultipartBody.Part value to the request's OkHttp multipart builder.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartAppender extends AdErrorFactory {
    public static final MultipartPartAppender INSTANCE = new MultipartPartAppender();

    @Override
    public final void appendPart(MultipartRequest p0, Object p1) {
        MultipartBody.Part tmp = (MultipartBody.Part) p1;
        // A null part adds nothing and raises no error.
        if( tmp != null ) {
            MultipartBody.Builder builder0 = p0.builder;
            builder0.addPart(tmp);
        }

    }
}
