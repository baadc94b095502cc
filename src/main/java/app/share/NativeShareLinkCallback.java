package app.share;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

/**
 * Receives the Branch link made for a share: the listener hears of it (or of the error) first,
 * then a link that was made is offered in the system share chooser under the given title and
 * subject.
 */
public final class NativeShareLinkCallback implements Branch.BranchLinkCreateListener {

    public final Activity activity;
    public final ShareListener listener;
    public final String title;
    public final String subject;

    public NativeShareLinkCallback(Activity activity, ShareListener listener, String title, String subject) {
        this.activity = activity;
        this.listener = listener;
        this.title = title;
        this.subject = subject;
    }

    @Override
    public void onLinkCreate(String url, BranchError error) {
        String link = url != null ? url : "";
        listener.onLinkCreate(link, error);
        if (error == null && link.length() > 0) {
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
            builder.setType("text/plain");
            builder.setChooserTitle(title);
            builder.setSubject(subject);
            builder.setText(link);
            activity.startActivity(builder.createChooserIntent());
        }
    }
}
