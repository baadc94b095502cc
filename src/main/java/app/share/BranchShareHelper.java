/*
 * Shares a Branch link for a BranchUniversalObject and its LinkProperties. On Android API 22 and
 * above, shareLink uses Branch's native share flow, and a ShareListener routes link results back
 * to handleLinkCreated. Below 22 it builds the short URL synchronously, passes it through
 * handleLinkCreated and opens a system chooser. handleLinkCreated is the shared checkpoint: it
 * records any Branch error, logs the outcome under ShareTags.tag and shows a toast when no link
 * came back. The two share overloads differ only in the order of their parameters.
 */
package app.share;

import androidx.fragment.app.FragmentActivity;

import io.branch.referral.Branch;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import app.device.DeviceInfo;
import app.logging.ErrorReporter;

import io.branch.referral.BranchError;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import io.branch.referral.PrefHelper;
import android.widget.Toast;
import com.obralix.coupons.R;

public final class BranchShareHelper {

    public final DeviceInfo environment;
    public final ErrorReporter logger;

    public BranchShareHelper(DeviceInfo deviceinfo, ErrorReporter errorreporter)
    {
        environment = deviceinfo;
        logger = errorreporter;
    }

    /**
     * Returns true exactly when the link string is non-empty. A non-null error is recorded but
     * does not by itself make the result false, so a non-empty link that arrives with an error
     * still counts as created. s must be non-null, because its length is read directly.
     */
    public final boolean handleLinkCreated(Activity activity, String s, BranchError error)
    {
        boolean flag = true;
        if(error != null)
        {
            ErrorReporter errorreporter = logger;
            String s1 = ShareTags.tag;
            String message = (new StringBuilder("Create link error. Code: ")).append(error.getErrorCode()).append(" Message: ").append(error.getMessage()).toString();
            errorreporter.recordError(s1, message, null);
        }
        if(s.length() > 0)
        {
            String tag = ShareTags.tag;
            ErrorReporter errorreporter1 = logger;
            s = (new StringBuilder("Branch link created: ")).append(s).toString();
            errorreporter1.getClass();
            errorreporter1.logTag(tag, s);
        } else
        {
            String tag = ShareTags.tag;
            logger.getClass();
            logger.logTag(tag, "No Branch link created");
            // runOnUiThread makes the toast show on the UI thread whichever thread delivered the
            // link.
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.share_link_failed, Toast.LENGTH_SHORT).show());
            flag = false;
        }
        return flag;
    }

    /**
     * shareData must hold a BranchUniversalObject first and LinkProperties second; otherwise the
     * casts throw ClassCastException.
     */
    public final void shareLink(FragmentActivity activity, String s, Pair e2)
    {
        Intrinsics.checkNotNullParameter(s, "subject");
        Intrinsics.checkNotNullParameter(e2, "shareData");
        BranchUniversalObject universalobject = (BranchUniversalObject)e2.getFirst();
        LinkProperties linkproperties = (LinkProperties)e2.getSecond();
        // Version 22 and up takes the Branch native share path. 21 and below (logged as API 21)
        // resolves the link synchronously and starts a chooser.
        if(environment.sdkInt >= 22)
        {
            String tag = ShareTags.tag;
            logger.getClass();
            logger.logTag(tag, "Use Branch share for API > 21");
            Branch branch = Branch.getInstance();
            ShareListener sharelistener = new ShareListener(this, activity);
            String title = universalobject.getTitle();
            branch.getClass();
            NativeShareLinkCallback sharemanager = new NativeShareLinkCallback(activity, sharelistener, title, s);
            sharemanager.getClass();
            // The callback is made before any link work because the catch block below reports
            // failures through it.
            try
            {
                NativeShareLinkCallback linkcallback = sharemanager;
                // When the stored tracking-state flag is set, the short URL is fetched
                // synchronously and handed to the callback right away. Otherwise generateShortUrl
                // delivers the result to the same callback when it finishes.
                if(PrefHelper.getInstance(activity).getBool("bnc_tracking_state"))
                {
                    linkcallback.onLinkCreate(universalobject.getShortUrl(activity, linkproperties), null);
                } else
                {
                    universalobject.generateShortUrl(activity, linkproperties, linkcallback);
                }
            }
            catch(Exception exception)
            {
                // The stack trace goes to Branch's debug log as text, and the failure is then
                // reported through the callback.
                StringWriter writer = new StringWriter();
                exception.printStackTrace(new PrintWriter(writer));
                PrefHelper.Debug(writer.toString());
                NativeShareLinkCallback callback = sharemanager;
                if(callback != null)
                {
                    // The callback gets a null url and a BranchError with code -110, so link
                    // creation ends with an error result instead of an exception.
                    callback.onLinkCreate(null, new BranchError("Trouble sharing link", -110));
                } else
                {
                    PrefHelper.Debug((new StringBuilder("Unable to share link. ")).append(exception.getMessage()).toString());
                }
            }
        } else
        {
            String tag = ShareTags.tag;
            logger.getClass();
            logger.logTag(tag, "Start Intent Chooser for API 21");
            String s2 = universalobject.getShortUrl(activity.getApplicationContext(), linkproperties);
            // checkNotNull throws if Branch returned no URL, so handleLinkCreated never receives
            // null on this path.
            Intrinsics.checkNotNull(s2);
            // Only a non-empty link opens the chooser. An empty one shows the share-failed toast
            // from handleLinkCreated instead.
            if(handleLinkCreated(activity, s2, null))
            {
                ShareCompat.IntentBuilder intentbuilder = new ShareCompat.IntentBuilder(activity);
                intentbuilder.setType("text/plain");
                // The chooser title is the universal object's title, and the subject and link go
                // in as SUBJECT and TEXT extras.
                intentbuilder.setChooserTitle(universalobject.getTitle());
                intentbuilder.setSubject(s);
                intentbuilder.setText(s2);
                activity.startActivity(intentbuilder.createChooserIntent());
            }
        }
    }

    /** Shares [shareData] with [subject] as the subject (the merchant page); see shareLink. */
    public final void share(FragmentActivity activity, String subject, Pair shareData) {
        shareLink(activity, subject, shareData);
    }

    /** Shares [data] with [message] as the subject; see shareLink. */
    public final void share(FragmentActivity activity, Pair data, String message) {
        shareLink(activity, message, data);
    }
}
