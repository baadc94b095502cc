/*
 * Checks that Home, started with a stored session against the test backend, swaps its fragment
 * container to the matching root screen as each bottom-navigation item is clicked in turn. The
 * activity built in the test is torn down in the @After method, which then stops Koin and resets
 * Branch so that the next test starts from a fresh container.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import intents.ActivityIntents;

/** With a stored session, each bottom-navigation tab of Home shows its root screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    /** Home, destroyed after the test so that its screens take no late state from their loads. */
    private ActivityController<HomeActivity> controller;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        controller.pause().stop().destroy();
        // Stopping the global Koin context after Home is destroyed lets the next test's
        // application start Koin again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    @Test
    public void eachTabShowsItsRoot() {
        Context context = StoredSession.store();
        controller = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup();
        HomeActivity home = controller.get();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // items and roots are parallel arrays: the item clicked at index i must show the class
        // named at roots[i], e.g. action_inbox at index 1 expects InboxFragment.
        int[] items = {R.id.action_saved, R.id.action_inbox, R.id.action_settings, R.id.action_explore};
        String[] roots = {"app.rallalia.RallaLiaFragment", "app.inbox3.InboxFragment",
                "app.settings.ui.SettingsFragment", "app.search.SearchFragment"};
        for (int i = 0; i < items.length; i++) {
            navigation.findViewById(items[i]).performClick();
            // Idling the main looper runs the fragment transaction posted by the click, so the
            // container holds the new screen before it is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(roots[i], shown.getClass().getName());
        }
    }
}
