package app.ads;

import Z8.b0_2;
import Z8.n0_2;
import Z8.q_2;
import Z8.r_2;
import android.os.BaseBundle;
import app.install.InstallReferrerInfo;
import app.referrer.ReferrerConnection;
import com.bumptech.glide.c_2;

public final class PlayStoreReferrerListener implements N0.b_2 {

    public final q_2 callback;
    public final ReferrerConnection client;

    public PlayStoreReferrerListener(r_2 completion, ReferrerConnection client) {
        this.callback = completion;
        this.client = client;
    }

    @Override
    public final void a(int response) {
        c_2.Q("Caught getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: " + response);
        InstallReferrerInfo installReferrerInfo = null;
        ReferrerConnection client = this.client;
        q_2 c = this.callback;
        if (response == 0) {
            try {
                N0.c_2 response2 = client.fetchDetails();
                BaseBundle b = response2.a;
                boolean ai = true;
                try {
                    // A missing key gives 0 for the timestamps and null for the referrer string,
                    // not an exception.
                    installReferrerInfo = new InstallReferrerInfo("PlayStore",
                            b.getLong("install_begin_timestamp_seconds"),
                            b.getString("install_referrer"),
                            b.getLong("referrer_click_timestamp_seconds"),
                            ai);
                } catch (Exception ex) {
                    c_2.Q("Caught getGooglePlayStoreReferrerDetails installReferrer exception: " + ex);
                }
            } catch (Exception ex) {
                c_2.Q("Caught getGooglePlayStoreReferrerDetails installReferrer exception: " + ex);
            }
            ((r_2) c).X(installReferrerInfo);
        } else {
            ((r_2) c).X(null);
        }

        // Disconnects only after the callback has been completed.
        client.disconnect();
    }

    @Override
    public final void b() {
        // The job state is read first so that a result already delivered by a() is not replaced
        // with null.
        Object jobState = ((n0_2) callback).F();
        q_2 c = this.callback;
        // complete only while the job has not finished yet
        if (jobState instanceof b0_2) {
            ((r_2) c).X(null);
        }
    }
}
