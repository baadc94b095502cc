/*
 * A model loader that takes a Uri and builds a result pairing a j1.d_2 wrapper of that Uri with an
 * ImageUrlResolver. The resolver gets this loader's context, both delegate loaders, the Uri, the
 * requested size, the options and the data class.
 */
package app.glide.loader;

import Q0.l_2;

import W0.v_2;
import W0.w_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements w_2 {
    public final Context context;
    public final w_2 fileLoader;
    public final w_2 streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, w_2 fileLoader, w_2 streamLoader, Class dataClass) {
        // Stores the application context rather than the one passed in, so the loader does not
        // keep a shorter-lived context such as an Activity alive.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override public final boolean b(Object obj) {
        Uri uri = (Uri) obj;
        // Accepts a Uri only on API 29 or higher and only when t8.d_2.O also accepts it.
        return Build.VERSION.SDK_INT >= 29 && t8.d_2.O(uri);
    }

    @Override public final v_2 a(Object obj, int width, int height, l_2 options) {
        Uri uri = (Uri) obj;
        return new v_2(new j1.d_2(uri), new ImageUrlResolver(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }
}
