package tabs;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.obralix.coupons.ui.home.HomeActivity;

/**
 * The bottom navigation's listener: picking a tab, or picking the shown one again, selects it
 * through HomeActivity.selectTab as user input.
 */
public final class TabSelectionListener implements NavigationBarView.OnItemSelectedListener,
        NavigationBarView.OnItemReselectedListener {

    public final HomeActivity activity;

    public TabSelectionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return HomeActivity.selectTab(activity, item.getItemId(), true);
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        HomeActivity.selectTab(activity, item.getItemId(), true);
    }
}
