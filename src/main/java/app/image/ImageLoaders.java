package app.image;

import P8.Function1;

import Q0.i_2;
import Q0.p_2;

import W0.n_2;

import Z0.h_2;
import Z0.x_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.obralix.coupons.R;

import java.util.ArrayList;
import java.util.Arrays;

import t6.Intrinsics;

public final class ImageLoaders {

    public final UserPreferences cache;

    public ImageLoaders(UserPreferences cache) {
        this.cache = cache;
    }

    /**
     * Adds the item_icon_spacing inset first and then the circular crop, each only when its flag
     * is set.
     */
    public static g1.e_2 buildTransforms(Context context, boolean addInset, boolean addCircularCrop) {
        ArrayList<p_2> transforms = new ArrayList<p_2>();

        if (addInset) {
            int insetPx = com.bumptech.glide.d_2.l(R.dimen.item_icon_spacing, context);
            transforms.add(new x_2(insetPx));
        }

        if (addCircularCrop) {
            transforms.add(new h_2());
        }

        // Neither flag set: return fresh options with n() applied and no transform.
        if (!(transforms.isEmpty() ^ true)) {
            g1.e_2 options = new g1.e_2();
            options.n();
            return options;
        }

        g1.a_2 safeOptions = new g1.e_2();
        p_2[] glideTransforms = (p_2[]) transforms.toArray(new p_2[0]);
        p_2[] safeTransforms = Arrays.copyOf(glideTransforms, glideTransforms.length);

        // Several transforms are wrapped in one i_2 so all of them reach s; a single transform is
        // passed on its own.
        if (safeTransforms.length > 1) {
            safeOptions = safeOptions.s(new i_2(safeTransforms), true);
        } else if (safeTransforms.length == 1) {
            safeOptions = safeOptions.s(safeTransforms[0], true);
        } else {
            safeOptions.n();
        }

        Intrinsics.e(safeOptions);
        return (g1.e_2) safeOptions;
    }

    /**
     * Does nothing when the view or the url is null. Otherwise builds a started spinner drawable
     * (stroke 5, centre radius 30), gives it to the request, and loads url into imageView with the
     * chosen transforms.
     */
    public static void loadWithSpinner(ImageView imageView, String url, boolean addInset, boolean addCircularCrop) {
        if (imageView == null || url == null) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.g(context, "getContext(...)");
        g1.e_2 options = buildTransforms(context, addInset, addCircularCrop);
        s0.e_2 spinner = new s0.e_2(imageView.getContext());
        s0.d_2 progressDrawable = spinner.e;
        progressDrawable.h = 5.0f;
        progressDrawable.b.setStrokeWidth(5.0f);
        spinner.invalidateSelf();
        float centerRadius = 30.0f;
        progressDrawable.q = centerRadius;
        spinner.invalidateSelf();
        spinner.start();
        ((m_2) ((m_2) com.bumptech.glide.b_2.d(imageView.getContext()).p(url).d(S0.p_2.b)).k(spinner)).a(options).z(imageView);
    }

    // mask bit 16 means cacheBitmap was not given and defaults to false
    public static void fetchBitmap$default(ImageLoaders imageLoaders, Context context, String url, boolean cacheBitmap, Function1 onLoaded, int mask) {
        if ((mask & 16) != 0) {
            cacheBitmap = false;
        }
        imageLoaders.getClass();
        if (url == null) {
            onLoaded.invoke(null);
            return;
        }
        g1.e_2 options = buildTransforms(context, false, false);
        n_2 target = new n_2(url);
        o_2 requestManager = com.bumptech.glide.b_2.d(context);
        requestManager.getClass();
        m_2 bitmapRequest = ((m_2) new m_2(requestManager.e, requestManager, Bitmap.class, requestManager.f).a(o_2.o).C(target).d(S0.p_2.b)).a(options);
        bitmapRequest.A(new BitmapCacheTarget(cacheBitmap, imageLoaders, url, onLoaded), bitmapRequest);
    }

    // mask bit 8 means addCircularCrop was not given and defaults to false
    public static void loadPlaceholder$default(ImageLoaders imageLoaders, ImageView imageView, boolean addCircularCrop, int mask) {
        if ((mask & 8) != 0) {
            addCircularCrop = false;
        }
        imageLoaders.getClass();
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.g(context, "getContext(...)");
        g1.e_2 options = buildTransforms(context, false, addCircularCrop);
        com.bumptech.glide.b_2.d(imageView.getContext()).o(R.drawable.image_snapshot_placeholder).a(options).z(imageView);
    }
}
