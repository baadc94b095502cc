package app.network;

import android.app.Application;

import app.logging.ErrorReporter;
import app.navigation.HomeNavigator;

import io.branch.referral.Branch;

import R.DispatchCallback;

/**
 * The Branch deep-link side of the start: the Application registers Branch here, and the launcher
 * hands {@link #referralListener} to each Branch session; the listener opens the screen a link
 * names through {@link #homeNavigator}.
 */
public final class ConnectivityRepository {
    public final HomeNavigator homeNavigator;
    public final ErrorReporter logger;
    public final Branch.BranchReferralInitListener referralListener;

    public ConnectivityRepository(HomeNavigator homeNavigator, ErrorReporter logger) {
        this.homeNavigator = homeNavigator;
        this.logger = logger;
        this.referralListener = new DispatchCallback(7, this);
    }

    /** Starts Branch for the application; its sessions then follow the activities. */
    public static void register(Application application) {
        Branch.getAutoInstance(application);
    }
}
