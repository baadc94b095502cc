package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif, not in the served list):
 * the resource constructor the v1 app calls. It shows the image's first frame, without animation,
 * and throws IOException when the resource is no decodable image.
 */
public class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Not a decodable image: " + id);
        }
        return bitmap;
    }
}
