package app.navigation;

import com.obralix.coupons.ui.home.FragmentStackManager;
import intents.ActivityIntents;

import android.content.Context;
import android.content.Intent;

import com.obralix.coupons.ui.home.HomeActivity;

import app.preferences.SessionHolder;

import java.util.ArrayList;

public final class HomeNavigator {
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
}
