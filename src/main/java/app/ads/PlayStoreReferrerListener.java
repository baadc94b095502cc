/*
 * Receives the Play Install Referrer connection callbacks and turns them into a single value on a
 * CompletableDeferred. When setup succeeds it reads the referrer details, wraps them in an
 * InstallReferrerInfo tagged "PlayStore" and completes the deferred. Any other response code, or a
 * failure while reading, completes it with null. The client connection is closed after the setup
 * callback, and a later disconnect fills in null only if no result was delivered yet.
 */
package app.ads;

import io.branch.referral.PrefHelper;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import kotlinx.coroutines.CompletableDeferred;
import app.install.InstallReferrerInfo;
import com.android.installreferrer.api.InstallReferrerClient;

public final class PlayStoreReferrerListener implements InstallReferrerStateListener {

    public final CompletableDeferred callback;
    public final InstallReferrerClient client;

    public PlayStoreReferrerListener(CompletableDeferred completion, InstallReferrerClient client) {
        this.callback = completion;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int response) {
        PrefHelper.Debug("Caught getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: " + response);
        InstallReferrerInfo installReferrerInfo = null;
        InstallReferrerClient client = this.client;
        CompletableDeferred c = this.callback;
        // Response code 0 is InstallReferrerClient.InstallReferrerResponse.OK; every other code
        // skips the read and completes with null.
        if (response == 0) {
            try {
                ReferrerDetails response2 = client.getInstallReferrer();
                boolean ai = true;
                try {
                    // Timestamps are the seconds values reported by ReferrerDetails; if any getter
                    // throws, installReferrerInfo stays null, but the deferred is still completed
                    // below.
                    installReferrerInfo = new InstallReferrerInfo("PlayStore",
                            response2.getInstallBeginTimestampSeconds(),
                            response2.getInstallReferrer(),
                            response2.getReferrerClickTimestampSeconds(),
                            ai);
                } catch (Exception ex) {
                    PrefHelper.Debug("Caught getGooglePlayStoreReferrerDetails installReferrer exception: " + ex);
                }
            } catch (Exception ex) {
                PrefHelper.Debug("Caught getGooglePlayStoreReferrerDetails installReferrer exception: " + ex);
            }
            c.complete(installReferrerInfo);
        } else {
            c.complete(null);
        }

        // Runs after both branches, so the connection is released once the result has been handed
        // to the deferred.
        client.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // The job state is read first so that a result already delivered by onInstallReferrerSetupFinished() is not replaced
        // with null.
        boolean pending = !callback.isCompleted();
        CompletableDeferred c = this.callback;
        // complete only while the job has not finished yet
        if (pending) {
            c.complete(null);
        }
    }
}
