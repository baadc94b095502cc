/*
 * Builds a strip of six category tabs, each inflated from one layout with its own label, icon and
 * view id. Clicks go to a CategoryClickListener that gets this view and the tab's id.
 * setSelectedId stores the chosen id and recolours every child: the matching tab in the active
 * colour, all others in the inactive one. The listener field is only held here for callers to set
 * and read.
 */
package com.obralix.coupons.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import app.ui.decoration.CategoryClickListener;
import category.CategorySelectedListener;

import com.obralix.coupons.R;

import kotlin.sequences.SequencesKt;

import app.util.ViewUtils;

public final class CategoryView extends LinearLayout {

    /** Index of the tab selected when the view is made. */
    public static final int DEFAULT_INDEX = 0;

    public CategorySelectedListener onCategorySelectedListener;
    public int selectedId;

    /**
     * Both colour fields hold colour resource ids, not resolved colours; updateTabColors resolves
     * them for the text and passes the id itself to ViewUtils.setTint.
     */
    public final int selectedTextColor;
    public final int unselectedTextColor;

    public final LayoutInflater inflater;

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTextColor = R.color.colorActiveMenuText;
        unselectedTextColor = R.color.colorInactiveMenuText;
        // Must be set before the addCategory calls below, which inflate with it.
        inflater = LayoutInflater.from(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorCategoryBackground));
        addCategory(R.string.category_groceries, R.drawable.category_groceries, R.id.action_category_groceries);
        addCategory(R.string.category_restaurants, R.drawable.category_restaurants, R.id.action_category_restaurants);
        addCategory(R.string.category_clothing, R.drawable.category_clothing, R.id.action_category_clothing);
        addCategory(R.string.category_beauty, R.drawable.category_beauty, R.id.action_category_beauty);
        addCategory(R.string.category_home, R.drawable.category_home, R.id.action_category_home);
        addCategory(R.string.category_budget, R.drawable.category_budget, R.id.action_category_budget);
        // Runs after all six tabs exist, so each one gets its initial colour, with groceries
        // active.
        setSelectedId(R.id.action_category_groceries);
    }

    public final void addCategory(int stringId, int iconId, int viewId) {
        // Not attached on inflate; the tab is added at the end, once its id and click listener are
        // set.
        View tab = inflater.inflate(R.layout.category_tab, this, false);
        ((TextView) tab.findViewById(R.id.tv_category)).setText(stringId);
        ((ImageView) tab.findViewById(R.id.iv_category)).setImageResource(iconId);
        // The tab's view id is also its category id, which setSelectedId compares against.
        tab.setId(viewId);
        tab.setOnClickListener(new CategoryClickListener(this, viewId));
        addView(tab);
    }

    public final void updateTabColors(View tab, int colorId) {
        ((TextView) tab.findViewById(R.id.tv_category)).setTextColor(
                ContextCompat.getColor(
                        getContext(),
                        colorId
                )
        );
        ViewUtils.setTint((ImageView) tab.findViewById(R.id.iv_category), colorId);
    }

    public final CategorySelectedListener getOnCategorySelectedListener() {
        return onCategorySelectedListener;
    }

    public final int getSelectedId() {
        return selectedId;
    }

    public final void setOnCategorySelectedListener(CategorySelectedListener onCategorySelectedListener) {
        this.onCategorySelectedListener = onCategorySelectedListener;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // In the layout editor the id is stored, but the tabs keep their inflated colours.
        if (isInEditMode()) {
            return;
        }

        // Every child gets exactly one of the two colours; an id that matches no tab leaves them
        // all inactive.
        for (View view : SequencesKt.toList(ViewGroupKt.getChildren(this))) {
            if (selectedId == view.getId()) {
                updateTabColors(view, selectedTextColor);
            } else {
                updateTabColors(view, unselectedTextColor);
            }
        }
    }
}
