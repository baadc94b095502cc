/*
 * Acts as the launch activity, showing the splash screen, forcing the "en" locale and starting a
 * LaunchRouter coroutine when the intent carries no data URI. The three lazy fields supply a
 * ConnectivityRepository, whose referralListener receives Branch callbacks, plus a splash
 * dependency and a LocaleHelper. A Branch session is initialised on each onStart with the current
 * intent's data URI. onNewIntent stores the new intent and re-initialises the session only when
 * the intent asks for a new one. createLaunchIntent picks the next screen from two flags.
 */
package com.obralix.coupons.ui.launch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obralix.coupons.ui.onboarding.OnboardingIntroActivity;

import app.network.ConnectivityRepository;

import di.DependencyFactory;

import intents.ActivityIntents;

import io.branch.referral.Branch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import locale.LocaleHelper;

import startup.LaunchRouter;

@SuppressLint("CustomSplashScreen")
public final class LaunchActivity extends AppCompatActivity {

    public static final int COMPANION = 0;

    public final Lazy branchSessionLazy;
    public final Lazy splashLazy;
    public final Lazy localeHelperLazy;

    public LaunchActivity() {
        this.branchSessionLazy = LazyKt.lazy(new DependencyFactory(this, 3));
        this.splashLazy = LazyKt.lazy(new DependencyFactory(this, 4));
        this.localeHelperLazy = LazyKt.lazy(new DependencyFactory(this, 5));
    }

    /**
     * skipEntry is checked first, so openHome only matters when skipEntry is true. For example,
     * (false, any) gives the entry intent, (true, true) gives the home intent, and (true, false)
     * opens OnboardingIntroActivity.
     */
    public static final Intent createLaunchIntent(LaunchActivity activity, boolean openHome, boolean skipEntry) {
        if (!skipEntry) {
            return ActivityIntents.createEntryIntent(activity, false, true);
        }
        if (openHome) {
            return ActivityIntents.createHomeIntent(activity, false, null, null, null, null, 62);
        }
        return new Intent(activity, OnboardingIntroActivity.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Installs the splash screen before the content is created
        // Android 12 (API 31) and later take a separate splash path. Both paths run before
        // super.onCreate.
        SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(bundle);
        ((LocaleHelper) this.localeHelperLazy.getValue()).setLocale("en");
        // When the launch intent carries a data URI, the router coroutine is not started. In this
        // class, such an intent only feeds the Branch session set up in onStart.
        if (getIntent().getData() == null) {
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchRouter(this, null));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ConnectivityRepository repository = (ConnectivityRepository) this.branchSessionLazy.getValue();
        // setIntent makes later getIntent calls, including the one in onStart, see this new intent
        // rather than the launch intent.
        setIntent(intent);
        // A missing extra or an explicit false leaves the existing session as it is; only a true
        // extra triggers reInit.
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.InitSessionBuilder initSessionBuilder = Branch.sessionBuilder(this);
            initSessionBuilder.withCallback(repository.referralListener);
            // The re-initialisation passes the listener but no data URI, unlike onStart.
            initSessionBuilder.reInit();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ConnectivityRepository repository = (ConnectivityRepository) this.branchSessionLazy.getValue();
        Branch.InitSessionBuilder initSessionBuilder = Branch.sessionBuilder(this);
        initSessionBuilder.withCallback(repository.referralListener);
        Intent intent = getIntent();
        // When there is no intent or no data, null is passed to withData.
        Uri data = null;
        if (intent != null) {
            data = intent.getData();
        }
        initSessionBuilder.withData(data);
        initSessionBuilder.init();
    }
}
