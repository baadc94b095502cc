/*
 * Holds the settings a MaterialShapeDrawable draws from, so that drawables can be rebuilt or
 * copied through Drawable.ConstantState. One constructor starts from a shape appearance with
 * neutral defaults. The copy constructor takes every field of another state. newDrawable wraps
 * this state in a new MaterialShapeDrawable flagged with refreshNeeded.
 */
package material.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shadow.ShadowHelper;

public class ShapeDrawableState extends Drawable.ConstantState {
    public AddSectionItemsState shapeAppearance;
    public ShadowHelper shadowHelper;
    public boolean dirty;
    public Paint.Style paintStyle;
    public float elevation;
    public ColorStateList strokeColor;
    public ColorStateList secondaryColor;
    public ColorStateList rippleColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public float blurRadius;
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    
    public Rect padding;

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 tells the framework that no configuration change affects this state.
        return 0;
    }

    /**
     * The defaults are scale 1, full alpha 255, no offset, blur or padding, SRC_IN tinting and
     * FILL_AND_STROKE painting; elevation stays at Java's default 0 and shadowHelper starts null.
     */
    public ShapeDrawableState(AddSectionItemsState shapeAppearance) {
        strokeColor = null;
        secondaryColor = null;
        rippleColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        scaleX = 1.0F;
        scaleY = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        blurRadius = 0.0F;
        paddingTop = 0;
        paddingBottom = 0;
        paddingLeft = 0;
        paddingRight = 0;
        dirty = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearance;
        shadowHelper = null;
    }

    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
        drawable.refreshNeeded = true;
        return drawable;
    }

    /**
     * Defaults are set first and then overwritten from the source state; colour lists,
     * shapeAppearance and shadowHelper are assigned by reference, so both states point at the same
     * objects.
     */
    public ShapeDrawableState(ShapeDrawableState state) {
        strokeColor = null;
        secondaryColor = null;
        rippleColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        scaleX = 1.0F;
        scaleY = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        blurRadius = 0.0F;
        paddingTop = 0;
        paddingBottom = 0;
        paddingLeft = 0;
        paddingRight = 0;
        dirty = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shapeAppearance = state.shapeAppearance;
        shadowHelper = state.shadowHelper;
        elevation = state.elevation;
        strokeColor = state.strokeColor;
        secondaryColor = state.secondaryColor;
        tintMode = state.tintMode;
        tintList = state.tintList;
        alpha = state.alpha;
        scaleX = state.scaleX;
        paddingRight = state.paddingRight;
        paddingLeft = state.paddingLeft;
        dirty = state.dirty;
        scaleY = state.scaleY;
        offsetX = state.offsetX;
        offsetY = state.offsetY;
        blurRadius = state.blurRadius;
        paddingTop = state.paddingTop;
        paddingBottom = state.paddingBottom;
        rippleColor = state.rippleColor;
        paintStyle = state.paintStyle;
        // Only the padding Rect gets a fresh copy, so changing one state's padding leaves the
        // other's alone; a null source padding stays null here.
        if (state.padding != null) {
            padding = new Rect(state.padding);
        }

    }
}
