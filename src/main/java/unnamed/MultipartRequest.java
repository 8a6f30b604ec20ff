/*
 * A request under construction whose body is multipart: parameter handlers add parts to builder.
 */
package unnamed;

import okhttp3.MultipartBody;

public class MultipartRequest {
    public MultipartBody.Builder builder = new MultipartBody.Builder();
}
