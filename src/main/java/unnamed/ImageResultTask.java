/*
 * Puts a downloaded bitmap into its view on the main thread, unless the view was since tagged with
 * another URL; the second view (a placeholder) is hidden once the image shows and shown otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class ImageResultTask implements Runnable {
    public final ImageView target;
    public final String url;
    public final Bitmap bitmap;
    public final ImageView placeholder;

    public ImageResultTask(ImageView target, String url, Bitmap bitmap, ImageView placeholder) {
        this.target = target;
        this.url = url;
        this.bitmap = bitmap;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        Object tag = target.getTag();
        if (tag != null && !tag.equals(url)) {
            return;
        }
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        }
        if (placeholder != null) {
            placeholder.setVisibility(bitmap != null ? View.GONE : View.VISIBLE);
        }
    }
}
