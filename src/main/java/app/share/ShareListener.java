/*
 * Branch link-create listener bound to one BranchShareHelper and its host activity. It forwards
 * each created link and error to handleLinkCreated, and b logs a chosen share channel with the
 * helper's logger.
 */
package app.share;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import app.logging.ErrorReporter;

import io.branch.referral.Branch;

import io.branch.referral.BranchError;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListener implements Branch.BranchLinkCreateListener {

    public final Activity activity;
    public final BranchShareHelper linkCreator;

    public ShareListener(BranchShareHelper branchsharehelper, FragmentActivity hostactivity)
    {
        linkCreator = branchsharehelper;
        activity = hostactivity;
    }

    @Override
    public final void onLinkCreate(String s, BranchError error)
    {
        // url must be non-null. checkNotNullParameter throws otherwise, before handleLinkCreated
        // records the error.
        Intrinsics.checkNotNullParameter(s, "url");
        linkCreator.handleLinkCreated(activity, s, error);
    }

    public final void b(String s)
    {
        ErrorReporter errorreporter = linkCreator.logger;
        String s1 = ShareTags.tag;
        // concat needs a non-null s. The message is logged under the shared tag.
        s = "Branch channel selected: ".concat(s);
        errorreporter.getClass();
        errorreporter.logTag(s1, s);
    }
}
