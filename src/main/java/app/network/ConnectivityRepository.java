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

    /**
     * The setting that points Branch at another link service: the system property
     * {@code obralix.link.baseUrl} or, failing that, the environment variable OBRALIX_LINK_BASE_URL,
     * an https base URL ending in a slash. Without it Branch's own service stands.
     */
    public static final String LINK_PROPERTY = "obralix.link.baseUrl";
    public static final String LINK_ENVIRONMENT = "OBRALIX_LINK_BASE_URL";

    /** Starts Branch for the application; its sessions then follow the activities. */
    public static void register(Application application) {
        String linkBaseUrl = System.getProperty(LINK_PROPERTY, System.getenv(LINK_ENVIRONMENT));
        if (linkBaseUrl != null && !linkBaseUrl.trim().isEmpty()) {
            Branch.setAPIUrl(linkBaseUrl.trim());
            Branch.setCDNBaseUrl(linkBaseUrl.trim());
            // No store's install referrer is waited for: that service is not there either.
            Branch.setPlayStoreReferrerCheckTimeout(0L);
        }
        Branch.getAutoInstance(application);
    }
}
