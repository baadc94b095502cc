package app.navigation;

import com.obralix.coupons.ui.home.FragmentStackManager;
import intents.ActivityIntents;

import android.content.Context;
import android.content.Intent;

import com.obralix.coupons.ui.home.HomeActivity;

import app.preferences.SessionHolder;

import java.util.ArrayList;
import java.util.Stack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obralix.coupons.R;

public final class HomeNavigator implements app.home.FragmentNavigator, backstack.BackstackManager, app.home.Router, app.home.HomeRouter, app.home.HomeBackStack {
    public final Context context;
    public final FragmentStackManager store;
    /** The cached account session; a membership-code link clears it before the membership screens open. */
    public final SessionHolder session;

    public HomeNavigator(Context context, FragmentStackManager FragmentStackManager, SessionHolder session) {
        this.context = context;
        this.store = FragmentStackManager;
        this.session = session;
    }

    /**
     * Bits of i mark omitted arguments: 1, 2, 4 and 8 null num, num2, str and str2. For example,
     * 15 nulls all four.
     */
    public static Intent buildHomeIntent(HomeNavigator HomeNavigator, Integer num, Integer num2, String str, String str2, int i) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            str2 = null;
        }
        int i2 = HomeActivity.DEFAULT_REQUEST_CODE;
        Intent createHomeIntent$default = ActivityIntents.createHomeIntent(HomeNavigator.context, false, num, num2, str, str2, 2);
        // 268468224 is NEW_TASK | CLEAR_TASK (0x10000000 | 0x8000), and it replaces any flags the
        // factory set.
        createHomeIntent$default.setFlags(268468224);
        return createHomeIntent$default;
    }

    /**
     * Starts the home intent as a fresh task. Each intent is copied, so the built ones keep their
     * own flags.
     */
    public final void launchDefault() {
        ArrayList intentStack = new ArrayList();
        intentStack.add(buildHomeIntent(this, null, null, null, null, 15));
        Object[] array = intentStack.toArray(new Intent[0]);
        Intent[] intentArr = (Intent[]) array;
        if (array.length != 0) {
            // 268484608 adds TASK_ON_HOME (0x4000) to NEW_TASK | CLEAR_TASK, and it applies to the
            // first intent only.
            intentArr[0] = new Intent((Intent) intentStack.get(0)).addFlags(268484608);
            for (int i = 1; i < intentArr.length; i++) {
                intentArr[i] = new Intent((Intent) intentStack.get(i));
            }
        }
        this.context.startActivities(intentArr);
    }

    /**
     * Shows to on top of the current tab's stack, in the home screen's fragment container, from
     * the screen from.
     */
    @Override
    public final void navigateTo(Fragment from, Fragment to) {
        FragmentStackManager.Tab tab = this.store.latestTab;
        Stack<Fragment> stack = this.store.stacks.get(tab);
        if (stack == null) {
            stack = new Stack<>();
            this.store.stacks.put(tab, stack);
        }
        stack.push(to);
        FragmentManager fragmentManager = from.requireActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, to, to.getClass().getSimpleName())
                .addToBackStack(to.getClass().getSimpleName())
                .commit();
    }

    /** Same as navigateTo. */
    @Override
    public final void navigate(Fragment from, Fragment to) {
        navigateTo(from, to);
    }

    /** Same as navigateBack. */
    @Override
    public final void open(Fragment from) {
        navigateBack(from);
    }

    /** Same as navigateTo: adds to on top of the current tab's stack. */
    public final void addFragment(Fragment from, Fragment to) {
        navigateTo(from, to);
    }

    /**
     * Leaves the screen from: it is taken off the current tab's stack (the tab's root stays) and
     * the screen under it is shown again.
     */
    @Override
    public final void navigateBack(Fragment from) {
        Stack<Fragment> stack = this.store.stacks.get(this.store.latestTab);
        if (stack != null && stack.size() > 1) {
            stack.pop();
        }
        from.requireActivity().getSupportFragmentManager().popBackStack();
    }

    /** The toolbar's up button: the same as navigateBack. */
    public final void navigateUp(Fragment from) {
        navigateBack(from);
    }

    /** Same as navigateBack. */
    public final void navigate(Fragment from) {
        navigateBack(from);
    }

    /** Opens a merchant's screen on top of the current tab's stack: the same as navigateTo. */
    public final void openMerchant(Fragment from, Fragment merchant) {
        navigateTo(from, merchant);
    }

    /** Leaves a search's results for the tab's home screen under them: the same as navigateBack. */
    public final void openHome(Fragment from) {
        navigateBack(from);
    }

    /** After a login from inside the home screen: the home screen starts again with the new session. */
    public final void navigateHome(Fragment from) {
        launchDefault();
    }

    /** Same as navigateTo: pushes to onto the current tab's stack. */
    @Override
    public final void push(Fragment from, Fragment to) {
        navigateTo(from, to);
    }
}
