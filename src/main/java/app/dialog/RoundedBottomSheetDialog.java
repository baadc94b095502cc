/*
 * A Material alert dialog builder that gives its window a shaped, inset surface background. The
 * constructor wraps the context in the Material overlay theme plus an optional style from a theme
 * attribute, then reads four pixel insets. It fills a MaterialShapeDrawable with colorSurface and,
 * on API 28 and above, gives all corners the platform dialog corner radius. create() sets the
 * drawable's elevation from the decor view, wraps it in an InsetDrawable with those insets and
 * attaches an OutsideTouchListener using the same insets. The insets and background are computed
 * once and shared by each dialog created from one builder.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RoundedBottomSheetDialog extends AlertDialog.Builder {
    /**
     * Pixel margins around the window background, already swapped for right-to-left;
     * OutsideTouchListener adds left and top to the content view's position.
     */
    public final Rect insets;
    public final MaterialShapeDrawable background;

    public RoundedBottomSheetDialog(Context context) {
        // Both arguments come from static helpers because they must be computed before super runs;
        // both resolve the same style attribute, so the theme and the style id agree.
        super(createThemedContext(context), resolveStyleRes(context));

        Context dialogContext = getContext();
        Resources.Theme theme = dialogContext.getTheme();

        int[] dialogAttrs = R.styleable.MaterialAlertDialog;
        int[] emptyAttrs = new int[0];

        // The theme checks use the same attribute and default style as the reads below.
        TypedArray styledAttributes = ThemeEnforcement.obtainStyledAttributes(dialogContext, null, dialogAttrs, 2130968617, 2132017484, emptyAttrs);
        // Each inset falls back to a dimension resource when the style does not set it.
        int left = styledAttributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(2131165790));
        int top = styledAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(2131165791));
        int right = styledAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(2131165789));
        int bottom = styledAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(2131165788));
        // Released before the next obtainStyledAttributes call.
        styledAttributes.recycle();

        // Swap the horizontal insets for right-to-left layouts
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            // With left 24 and right 8, a right-to-left layout ends up with left 8 and right 24.
            int swapped = right;
            right = left;
            left = swapped;
        }

        this.insets = new Rect(left, top, right, bottom);

        // MaterialColors.getColor throws if colorSurface does not resolve, using this class name
        // in the message.
        int backgroundColor = MaterialColors.getColor(dialogContext, R.attr.colorSurface,
                RoundedBottomSheetDialog.class.getCanonicalName());
        int[] attrs = dialogAttrs;
        TypedArray typedArray = dialogContext.obtainStyledAttributes(null, attrs, 2130968617, 2132017484);
        // The served Material's MaterialAlertDialog has no background tint: the theme color stands.
        int finalColor = backgroundColor;
        typedArray.recycle();

        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(dialogContext, null, 2130968617, 2132017484);
        backgroundDrawable.initializeElevationOverlay(dialogContext);
        backgroundDrawable.setFillColor(ColorStateList.valueOf(finalColor));

        // The dialogCornerRadius platform attribute exists only from API 28, so older devices keep
        // the drawable's default shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue radiusValue = new TypedValue();
            int dialogCornerAttr = android.R.attr.dialogCornerRadius;
            theme.resolveAttribute(dialogCornerAttr, radiusValue, true);

            float radiusDimension = radiusValue.getDimension(
                getContext().getResources().getDisplayMetrics()
            );

            // Only a non-negative radius of this value type replaces all four corners with one
            // absolute size; otherwise the style's shape stays.
            if (radiusValue.type == 5 && radiusDimension >= 0.0f) {
                ShapeAppearanceModel.Builder builder = backgroundDrawable.getShapeAppearanceModel().toBuilder();
                AbsoluteCornerSize absoluteCorner = new AbsoluteCornerSize(radiusDimension);
                builder.setTopLeftCornerSize(absoluteCorner);
                AbsoluteCornerSize corner2 = new AbsoluteCornerSize(radiusDimension);
                builder.setTopRightCornerSize(corner2);
                AbsoluteCornerSize corner3 = new AbsoluteCornerSize(radiusDimension);
                builder.setBottomRightCornerSize(corner3);
                AbsoluteCornerSize corner4 = new AbsoluteCornerSize(radiusDimension);
                builder.setBottomLeftCornerSize(corner4);
                backgroundDrawable.setShapeAppearanceModel(builder.build());
            }
        }

        this.background = backgroundDrawable;
    }

    /**
     * Yields 0 when the attribute does not resolve, which the builder takes as no style override.
     */
    private static int resolveStyleRes(Context context) {
        TypedValue bottomSheetStyleResValue = MaterialAttributes.resolve(context, 2130969279);
        return bottomSheetStyleResValue == null ? 0 : bottomSheetStyleResValue.data;
    }

    private static Context createThemedContext(Context context) {
        Context newContext;
        TypedValue bottomSheetStyleValue = MaterialAttributes.resolve(context, 2130969279);
        int bottomSheetStyleResId = 0;
        if (bottomSheetStyleValue != null) {
            bottomSheetStyleResId = bottomSheetStyleValue.data;
        }

        Context baseContext = MaterialThemeOverlay.wrap(context, null, 2130968617, 2132017484);
        // The extra theme layer is added only when a style id was found; otherwise the overlay
        // context is used as is.
        if (bottomSheetStyleResId != 0) {
            newContext = new ContextThemeWrapper(baseContext, bottomSheetStyleResId);
        } else {
            newContext = baseContext;
        }
        return newContext;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        {
            MaterialShapeDrawable drawable = this.background;
            if (drawable instanceof MaterialShapeDrawable) {
                // Elevation is read from the decor view at create time, so the shadow overlay
                // matches that window.
                drawable.setElevation(ViewCompat.getElevation(decorView));
            }

            Rect offsets = this.insets;
            MaterialShapeDrawable shapeDrawable = drawable;
            // The InsetDrawable leaves the margins empty, and the touch listener treats that same
            // margin as outside the dialog.
            window.setBackgroundDrawable(new InsetDrawable(shapeDrawable, (int) offsets.left, (int) offsets.top,
                    (int) offsets.right, (int) offsets.bottom));
        }

        // Each created dialog gets its own listener bound to that dialog.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));
        return dialog;
    }

    @Override
    public final RoundedBottomSheetDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }


}
