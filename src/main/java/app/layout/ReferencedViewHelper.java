/*
 * A constraint-layout helper. Two flags are set from its styled attributes. When it is attached
 * inside a ConstraintLayout, it copies its own visibility to each referenced view and adds its
 * elevation to their translationZ. setElevation and setVisibility both call updateViews after the
 * super call.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.widgets.WidgetContainer;

/**
 * Helper that, once attached, can pass its visibility and elevation on to the views it references.
 */
public abstract class ReferencedViewHelper extends HelperBase {

    /**
     * Set only in init, when attribute index 6 is present. Nothing here clears it.
     */
    public boolean applyVisibility;
    /**
     * Set only in init, when attribute index 13 is present.
     */
    public boolean applyElevation;

    public ReferencedViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs == null) {
            return;
        }

        // Only attributes that actually appear in attrs are visited, so both flags stay false
        // unless the layout sets them.
        TypedArray array = getContext().obtainStyledAttributes(attrs, CallbackEntry.b);
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = array.getIndex(i);
            if (attr == 6) {
                applyVisibility = true;
            } else if (attr == 13) {
                applyElevation = true;
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With neither flag set there is nothing to pass on, so the parent lookup is skipped.
        if (!applyVisibility && !applyElevation) {
            return;
        }

        ViewParent parent = getParent();
        // Referenced views are found through the parent ConstraintLayout. Under any other parent
        // they are left untouched.
        if (parent == null || !(parent instanceof ConstraintLayout)) {
            return;
        }

        ConstraintLayout layout = (ConstraintLayout) parent;
        int visibility = getVisibility();
        float elevation = getElevation();

        // Only the first referencedCount entries of referencedIds are read. Ids with no matching
        // view in the layout are skipped.
        for (int i = 0; i < referencedCount; i++) {
            int id = referencedIds[i];
            View view = layout.e.get(id);
            if (view == null) {
                continue;
            }

            if (applyVisibility) {
                view.setVisibility(visibility);
            }

            // Elevation is added, not assigned, and only when above zero. For example, a view at
            // translationZ 2 under a helper with elevation 4 ends at 6, and at 10 after a second
            // attach.
            if (applyElevation && elevation > 0) {
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        // updateViews runs on every elevation change, whether or not applyElevation is set.
        super.setElevation(elevation);
        updateViews();
    }

    @Override
    public void setVisibility(int visibility) {
        // updateViews runs on every visibility change, whether or not applyVisibility is set.
        super.setVisibility(visibility);
        updateViews();
    }

    public abstract void layoutReferencedViews(WidgetContainer layout, int left, int top);

}
