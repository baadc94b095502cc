/*
 * Inflates the home layout, makes each sub-menu button forward its click to a listener set from
 * outside, and fills the welcome line from the username in the shared preferences. The listener is
 * read at click time, so setting it after the view is built still works. A refresh before
 * onCreateView does nothing because rootView is still null.
 */
package com.obralix.coupon.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;

/** The home page of the main screen: a welcome line and buttons to the category pages. */
public class FirstCategoryHomeFragment extends BaseMerchantListFragment {
    /**
     * Each id here must match a view in the home layout, or findViewById returns null and
     * onCreateView throws when it sets the click listener.
     */
    private static final int[] SUB_MENU_IDS = {
            R.id.lbtnHomeSubMenuDining,
            R.id.lbtnHomeSubMenuShoppingServices,
            R.id.lbtnHomeSubMenuThingsToDo,
            R.id.lbtnHomeSubMenuTravel,
            R.id.lbtnHomeSubMenuOnlineOffers,
    };
    private View.OnClickListener onHomeSubMenuClickListener;
    private View rootView;

    public void setOnHomeSubMenuClickListener(View.OnClickListener listener) {
        this.onHomeSubMenuClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.v1_fragment_first_category_home, container, false);
        for (int id : SUB_MENU_IDS) {
            rootView.findViewById(id).setOnClickListener(v -> {
                if (onHomeSubMenuClickListener != null) {
                    onHomeSubMenuClickListener.onClick(v);
                }
            });
        }
        refreshFirstCategoryHomeFragmentWellcomeInfo();
        return rootView;
    }

    /** Shows the signed-in user's name in the welcome line. */
    public void refreshFirstCategoryHomeFragmentWellcomeInfo() {
        if (rootView == null) {
            return;
        }
        // A null username gives the plain greeting; a name such as Ann gives "Welcome, Ann".
        String username = SharedPreferencesConfig.getInstance().getUsername();
        ((TextView) rootView.findViewById(R.id.v1TxtHomeWelcome))
                .setText(username == null ? "Welcome" : "Welcome, " + username);
    }
}
