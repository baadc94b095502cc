/*
 * Loads images through Glide into image views or as bitmaps. buildTransforms turns two flags into
 * RequestOptions, and each loader applies them after its own settings. loadWithSpinner fetches a
 * URL behind a spinning placeholder. fetchBitmap decodes a URL to a Bitmap and passes it to a
 * callback through BitmapCacheTarget, which can also store it in the LRU cache held by cache.
 * loadPlaceholder shows a fixed drawable. The URL loads skip Glide's disk cache.
 */
package app.image;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;




import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obralix.coupons.R;

import java.util.ArrayList;
import java.util.Arrays;


public final class ImageLoaders {

    /**
     * Shared with BitmapCacheTarget, whose bitmapCache receives loaded bitmaps when caching is
     * requested.
     */
    public final UserPreferences cache;

    public ImageLoaders(UserPreferences cache) {
        this.cache = cache;
    }

    /**
     * Rounded corners are added before the circle crop, so with both flags the image is rounded
     * and then cropped to a circle. For example, (true, true) gives two transforms wrapped in one
     * MultiTransformation, (false, true) gives a lone CircleCrop, and (false, false) gives plain
     * options.
     */
    public static RequestOptions buildTransforms(Context context, boolean addInset, boolean addCircularCrop) {
        ArrayList<Transformation> transforms = new ArrayList<Transformation>();

        if (addInset) {
            // getDimensionPixelSize returns the radius already converted to whole pixels for the
            // device.
            int insetPx = context.getResources().getDimensionPixelSize(R.dimen.item_icon_spacing);
            transforms.add(new RoundedCorners(insetPx));
        }

        if (addCircularCrop) {
            transforms.add(new CircleCrop());
        }

        // Neither flag set: return fresh options with no transform.
        if (!(transforms.isEmpty() ^ true)) {
            RequestOptions options = new RequestOptions();
            return options;
        }

        BaseRequestOptions safeOptions = new RequestOptions();
        Transformation[] glideTransforms = (Transformation[]) transforms.toArray(new Transformation[0]);
        Transformation[] safeTransforms = Arrays.copyOf(glideTransforms, glideTransforms.length);

        // Several transforms are wrapped in one MultiTransformation so all of them apply; a single transform is
        // passed on its own.
        if (safeTransforms.length > 1) {
            safeOptions = safeOptions.transform(new MultiTransformation(safeTransforms));
        } else if (safeTransforms.length == 1) {
            safeOptions = safeOptions.transform(safeTransforms[0]);
        }

        Intrinsics.checkNotNull(safeOptions);
        return (RequestOptions) safeOptions;
    }

    /**
     * Nothing happens for a null view or URL, so the view keeps whatever it showed before.
     */
    public static void loadWithSpinner(ImageView imageView, String url, boolean addInset, boolean addCircularCrop) {
        if (imageView == null || url == null) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RequestOptions options = buildTransforms(context, addInset, addCircularCrop);
        // The spinner is started before Glide uses it as the placeholder, so it animates while the
        // request runs. Stroke 5 and radius 30 are pixel values.
        CircularProgressDrawable spinner = new CircularProgressDrawable(imageView.getContext());
        spinner.setStrokeWidth(5.0f);
        float centerRadius = 30.0f;
        spinner.setCenterRadius(centerRadius);
        spinner.start();
        // DiskCacheStrategy.NONE neither writes to nor reads from disk, so a repeat load fetches
        // the URL again unless Glide still holds the image in memory.
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(spinner).apply(options).into(imageView);
    }

    // mask bit 16 means cacheBitmap was not given and defaults to false
    public static void fetchBitmap(ImageLoaders imageLoaders, Context context, String url, boolean cacheBitmap, Function1 onLoaded, int mask) {
        if ((mask & 16) != 0) {
            cacheBitmap = false;
        }
        // Calling getClass on a null imageLoaders throws NullPointerException before any request
        // starts.
        imageLoaders.getClass();
        // A null URL answers the callback with null at once, the same value a failed load
        // delivers.
        if (url == null) {
            onLoaded.invoke(null);
            return;
        }
        // Both flags are false, so the options carry no transform and the bitmap arrives as
        // decoded.
        RequestOptions options = buildTransforms(context, false, false);
        GlideUrl target = new GlideUrl(url);
        RequestManager requestManager = Glide.with(context);
        RequestBuilder bitmapRequest = requestManager.asBitmap().load(target).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options);
        // The URL doubles as the key that BitmapCacheTarget stores the bitmap under.
        bitmapRequest.into(new BitmapCacheTarget(cacheBitmap, imageLoaders, url, onLoaded));
    }

    // mask bit 8 means addCircularCrop was not given and defaults to false
    public static void loadPlaceholder(ImageLoaders imageLoaders, ImageView imageView, boolean addCircularCrop, int mask) {
        if ((mask & 8) != 0) {
            addCircularCrop = false;
        }
        imageLoaders.getClass();
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RequestOptions options = buildTransforms(context, false, addCircularCrop);
        Glide.with(imageView.getContext()).load(R.drawable.image_snapshot_placeholder).apply(options).into(imageView);
    }
}
