package app.glide.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;


import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Keeps the application context, so the loader never holds the caller's own context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override public final boolean b(Object obj) {
        Uri uri = (Uri) obj;
        // Only API 29 and above, and only URIs that MediaStoreUtil.isMediaStoreUri accepts.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override public final LoadData a(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The uri is wrapped as the cache key. Size, options and data class go to the resolver.
        return new LoadData(new ObjectKey(uri), new ImageUrlResolver(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }
}
