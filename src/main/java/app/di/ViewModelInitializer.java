package app.di;

import android.content.ComponentCallbacks;

import app.auth3.SessionChecker;
import app.home.HomeRouter;
import app.logging.ErrorReporter;
import app.push.PrefsGate;
import app.settings3.SettingsViewModel;
import app.share.BranchShareHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Looks up, from Koin, what a screen takes lazily: index picks the class (5 and 14 the home
 * router, 6 the error reporter, 7 the change-credentials view model, 15 the tab stacks, 16 the
 * app navigator, 17 the share helper, 18 the explore rows' view model, 19 the push preference,
 * 20 the session check). Nothing is resolved until invoke runs.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final int index;

    public ViewModelInitializer(ComponentCallbacks owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 5:
            case 14:
                return get(HomeRouter.class);
            case 6:
                return get(ErrorReporter.class);
            case 7:
                return get(named("ui.social.ChangeCredentialsViewModel"));
            case 15:
                return get(named("com.obralix.coupons.ui.home.FragmentStackManager"));
            case 16:
                return get(named("app.navigation.AppNavigator"));
            case 17:
                return get(BranchShareHelper.class);
            case 18:
                return get(SettingsViewModel.class);
            case 19:
                return get(PrefsGate.class);
            case 20:
                return get(SessionChecker.class);
            default:
                throw new IllegalArgumentException("No dependency of index " + index);
        }
    }

    private Object get(Class<?> type) {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The screens' own classes are named, so that this lookup builds before those screens do. */
    private static Class<?> named(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
