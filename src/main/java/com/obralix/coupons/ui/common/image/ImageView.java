/*
 * Extends the AppCompat image view so that one theme attribute picks its scale mode, and adds two
 * modes that pin the image to the top or bottom edge. The constructor maps the attribute to a
 * platform ScaleType. For the two pinned modes it uses MATRIX and records an ImageAlignment. Each
 * setFrame call then rebuilds the image matrix from the drawable and the padded view size, before
 * the frame itself is applied.
 */
package com.obralix.coupons.ui.common.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import image.ImageAlignment;
import image.ImageScale;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeAttrs;

public final class ImageView extends AppCompatImageView {

    /**
     * Null for every scale except FIT_TOP and FIT_BOTTOM; setFrame does its matrix work only when
     * this is set.
     */
    public final ImageAlignment imageAlignment;

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.IMAGE_VIEW, -1, 0);
        // Index 0 of the ThemeAttrs.IMAGE_VIEW array; when the attribute is absent this is null
        // and no entry matches below.
        String scaleName = typedArray.getString(0);
        // look up the scale whose xml name matches the attribute value
        ImageScale scale = null;
        Iterator iterator = ImageScale.ENTRIES.iterator();
        while (iterator.hasNext()) {
            ImageScale candidate = (ImageScale) iterator.next();
            if (Intrinsics.areEqual(candidate.xmlName, scaleName)) {
                scale = candidate;
                break;
            }
        }
        // An absent or unknown attribute value falls back to FIT_BOTTOM, so an unconfigured view
        // is bottom-aligned.
        if (scale == null) {
            scale = ImageScale.FIT_BOTTOM;
        }
        ImageAlignment alignment = null;
        ScaleType scaleType;
        switch (scale) {
            case CENTER:
                scaleType = ScaleType.CENTER;
                break;
            case CENTER_CROP:
                scaleType = ScaleType.CENTER_CROP;
                break;
            case CENTER_INSIDE:
                scaleType = ScaleType.CENTER_INSIDE;
                break;
            case FIT_CENTER:
                scaleType = ScaleType.FIT_CENTER;
                break;
            case FIT_END:
                scaleType = ScaleType.FIT_END;
                break;
            case FIT_START:
                scaleType = ScaleType.FIT_START;
                break;
            case FIT_XY:
                scaleType = ScaleType.FIT_XY;
                break;
            // The platform has no top or bottom fit, so these two modes use MATRIX scaling, which
            // makes the view honour the matrix that setFrame builds.
            case FIT_TOP:
                scaleType = ScaleType.MATRIX;
                alignment = ImageAlignment.FIT_TOP;
                break;
            case FIT_BOTTOM:
                scaleType = ScaleType.MATRIX;
                alignment = ImageAlignment.FIT_BOTTOM;
                break;
            // Plain MATRIX leaves alignment null, so setFrame never overwrites a matrix that a
            // caller sets.
            case MATRIX:
                scaleType = ScaleType.MATRIX;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageAlignment = alignment;
        setScaleType(scaleType);
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        ImageAlignment alignment = imageAlignment;
        if (alignment != null) {
            // this processing should be done when scaleType == ScaleType.MATRIX
            // this implementation aligns image to top or to bottom depending on xml layout parameters
            // first we calculate which part of the drawable height fits into the container and then align

            // create RectF initially representing drawable with intrinsic sizes and
            // then map matrix transformation to RectF representing whole image container
            Drawable drawable = getDrawable();
            if (drawable != null) {
                Matrix imageMatrix = getImageMatrix();
                // Both sizes exclude padding and use the measured size, which is already known
                // when layout calls setFrame.
                float imageViewWidth = getMeasuredWidth() - (getPaddingRight() + getPaddingLeft());
                float imageViewHeight = getMeasuredHeight() - (getPaddingBottom() + getPaddingTop());
                float d_height = drawable.getIntrinsicHeight();
                float d_width = drawable.getIntrinsicWidth();
                // Height, in drawable units, that fills the view after uniform scaling. If the
                // drawable is relatively wider, the scale fits its height and the result is the
                // full intrinsic height; otherwise the scale fits the width. Example: drawable
                // 100x400, view 200x300: 100*300 is not more than 400*200, so the scale is 200/100
                // = 2 and visibleHeight = 300/2 = 150.
                float visibleHeight = imageViewHeight
                        / (drawable.getIntrinsicWidth() * imageViewHeight > drawable.getIntrinsicHeight() * imageViewWidth
                                ? imageViewHeight / d_height
                                : imageViewWidth / d_width);
                RectF source;
                switch (alignment) {
                    case FIT_TOP:
                        // Takes the band that starts at the top; in the example, rows 0.5 to 150
                        // of the drawable.
                        source = new RectF(0f, 0.5f, d_width, visibleHeight);
                        break;
                    case FIT_BOTTOM:
                        // Takes the band that ends at the bottom; in the example, rows 250 to
                        // 399.5.
                        source = new RectF(0f, d_height - visibleHeight, d_width, d_height - 0.5f);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // FILL stretches the chosen band exactly onto the padded container, so that band
                // alone is shown.
                imageMatrix.setRectToRect(
                        source,
                        new RectF(0f, 0f, imageViewWidth, imageViewHeight),
                        Matrix.ScaleToFit.FILL
                );
                setImageMatrix(imageMatrix);
            }
        }

        // The matrix is set first, so the frame change that super applies already draws with it.
        return super.setFrame(left, top, right, bottom);
    }
}
