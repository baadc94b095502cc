package app.glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelCache;



/**
 * Loader for GlideUrl models that attaches a read timeout from the options. When a loader is given,
 * equal models are swapped for the first instance stored in its cache.
 */
public final class TimeoutModelLoader implements ModelLoader {
    public static final Option TIMEOUT;
    static {
        // Uses the same key string as Glide's HTTP loader timeout option, with 2500 as its value.
        TIMEOUT = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }
    public final ModelCache loader;

    public TimeoutModelLoader(ModelCache loader) {
        this.loader = loader;
    }

    /**
     * Accepts every model. A non-GlideUrl argument fails the cast with ClassCastException.
     */
    @Override public final boolean handles(Object obj) {
        GlideUrl model = (GlideUrl) obj;
        return true;
    }

    @Override public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl model = (GlideUrl) obj;
        ModelCache loader = this.loader;
        // With a null loader the model passes through unchanged and no cache is touched.
        if (loader != null) {
            GlideUrl cachedModel = (GlideUrl) loader.get(model, 0, 0);
            // On a miss, this model is stored so later equal models reuse it.
            if (cachedModel == null) {
                loader.put(model, 0, 0, model);
                cachedModel = model;
            }
            model = cachedModel;
        }
        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new LoadData(model, new HttpUrlFetcher(model, timeout));
    }
}
