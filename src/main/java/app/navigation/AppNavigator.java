/*
 * Starts screens and external links for account activation, logout, restarting home, login, map
 * apps, the store listing and URLs. Several paths first reset the shared FragmentStackManager: the
 * latest tab goes back to EXPLORE and every tab stack is cleared. They then finish the task's
 * activities and start a fresh one, so the tabs rebuild from nothing. The URL helpers all end in
 * openUrl, which checks its inputs and reports failures to the ErrorReporter under the
 * NavigationTags tag instead of throwing. Logout also launches a coroutine on the injected scope.
 */
package app.navigation;


import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;

import app.flow.DispatcherProvider;
import com.obralix.coupons.ui.home.FragmentStackManager;
import intents.ActivityIntents;
import app.logging.ErrorReporter;
import app.offers.Coordinates2;
import app.coroutine7.SessionLogout;
import app.analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obralix.coupons.ui.home.FragmentStackManager.Tab;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.onboarding.OnboardingActivity;

import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppNavigator {
    public final SessionLogout authRepository;
    public final AnalyticsTracker EventReporter;
    public final ReporterGroup analyticsGroup;
    public final FragmentStackManager store;
    public final ErrorReporter crashReporter;
    public final DispatcherProvider dispatcherProvider;
    public final CoroutineScope scope;

    public AppNavigator(FragmentStackManager FragmentStackManager,
                        SessionLogout SessionLogout,
                        DispatcherProvider DispatcherProvider,
                        CoroutineScope scope,
                        AnalyticsTracker AnalyticsTracker,
                        ErrorReporter ErrorReporter,
                        ReporterGroup ReporterGroup,
                        AnalyticsEventFactory AnalyticsEventFactory) {
        this.store = FragmentStackManager;
        this.authRepository = SessionLogout;
        this.dispatcherProvider = DispatcherProvider;
        this.scope = scope;
        this.EventReporter = AnalyticsTracker;
        this.crashReporter = ErrorReporter;
        this.analyticsGroup = ReporterGroup;
    }

    /**
     * When logout is true, the stacks are reset here and again inside restartHome, and the home
     * screen restarts. Otherwise only the calling activity finishes.
     */
    public final void onAccountActivated(FragmentActivity activity, boolean logout) {
        this.crashReporter.logMessage(NavigationTags.TAG, "Activated account");
        if (logout) {
            this.store.latestTab = Tab.EXPLORE;
            this.store.stacks.clear();
            restartHome(activity, true);
        } else {
            activity.finish();
        }
    }

    public final void restartHome(FragmentActivity activity, boolean z) {
        this.store.latestTab = Tab.EXPLORE;
        this.store.stacks.clear();
        int i = OnboardingActivity.DEFAULT_FLAGS;
        Intent createHomeIntent = ActivityIntents.createHomeIntent(activity, z, null, null, null, null, 60);
        createHomeIntent.setFlags(268468224);
        // finishAffinity closes this activity and those below it in the task sharing its affinity.
        // The same activity object then starts the home intent.
        activity.finishAffinity();
        activity.startActivity(createHomeIntent);
    }

    /** Opens the login screen of the onboarding entry over the current screen. */
    public final void openLogin(Activity activity) {
        activity.startActivity(ActivityIntents.createEntryIntent(activity, true, false));
    }

    public final void logout(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.crashReporter.logMessage(NavigationTags.TAG, "Logout");
        // The coroutine receives this navigator and runs on the injected scope with the io
        // dispatcher, so it is not tied to the activity. Nothing waits for it before the screens
        // change.
        BuildersKt.launch(this.scope, this.dispatcherProvider.io, CoroutineStart.DEFAULT, new RefreshOffersContinuation(this, null));
        this.store.latestTab = Tab.EXPLORE;
        this.store.stacks.clear();
        int i = OnboardingActivity.DEFAULT_FLAGS;
        // Unlike restartHome, logout lands on the onboarding entry screen, built with the same
        // arguments as openLogin.
        Intent intent = ActivityIntents.createEntryIntent(activity, true, false);
        intent.setFlags(268468224);
        activity.finishAffinity();
        activity.startActivity(intent);
    }

    public final void openFormattedUrl(Context context, String str) {
        // The string resource serves as a format pattern. Arrays.copyOf only wraps str as the
        // single format argument, so str fills the pattern's one placeholder.
        String string = context.getString(2131952158);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openUrl(context, String.format(string, Arrays.copyOf(new Object[] { str }, 1)));
    }

    /**
     * Builds the URI from the string forms of latitude and longitude, e.g. 1.5 and -2.0 give
     * google.navigation:q=1.5,-2.0. The intent is limited to the maps package, so if that app is
     * absent, startActivity throws to the caller.
     */
    public static void navigateToGoogleMaps(FragmentActivity activity, Coordinates2 coordinates) {
        Uri parse = Uri.parse("google.navigation:q=" + coordinates.latitude + "," + coordinates.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
    }

    /**
     * Differs from navigateToGoogleMaps only in the geo: scheme, e.g. geo:1.5,-2.0.
     */
    public static void openMapLocation(FragmentActivity activity, Coordinates2 coordinates) {
        Uri parse = Uri.parse("geo:" + coordinates.latitude + "," + coordinates.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
    }

    public final void openPlayStore(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.EventReporter.getClass();
        // The store-scheme link is tried first. If starting it throws, the error is recorded and
        // the same listing opens as a web URL through openUrl.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.obralix.coupons")));
        } catch (Exception e) {
            this.crashReporter.recordError(NavigationTags.TAG, "Attempting to open Play Store link", e);
            openUrl(activity, "https://play.google.com/store/apps/details?id=com.obralix.coupons");
        }
    }

    /**
     * Opens str with a VIEW intent. Each failure ends in an ErrorReporter report rather than an
     * exception reaching the caller.
     */
    public final void openUrl(Context context, String str) {
        // A null url, or one that StringsKt.isBlank accepts, is recorded and ignored.
        if (str == null || StringsKt.isBlank(str)) {
            this.crashReporter.recordError(NavigationTags.TAG, "Unable to open null url", null);
            return;
        }
        if (context == null) {
            this.crashReporter.recordError(NavigationTags.TAG, "Unable to open URL with null context", null);
            return;
        }
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Exception e) {
            this.crashReporter.recordError(NavigationTags.TAG, "Attempting to open URL ".concat(str), e);
            Toast.makeText(context, 2131951721, 0).show();
        }
    }

    public final void openUrlResource(int i, android.content.Context context) {
        // Resolves string resource i and passes it to openUrl, so a blank resource is recorded and
        // ignored there.
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openUrl(context, string);
    }

    /** The help link of the screen named source: the support page, told which screen it was opened from. */
    public final void openHelp(Context context, String source) {
        openFormattedUrl(context, source);
    }

    /** Opens the link str, with openUrl's checks. */
    public final void open(Context context, String str) {
        openUrl(context, str);
    }
}
