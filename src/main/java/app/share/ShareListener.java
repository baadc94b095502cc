package app.share;

import a0.y_2;

import android.app.Activity;

import app.logging.ErrorReporter;

import g.k_2;

import t6.d_2;

public final class ShareListener implements w8.c_2 {

    public final Activity activity;
    public final BranchShareHelper linkCreator;

    public ShareListener(BranchShareHelper branchsharehelper, y_2 hostactivity)
    {
        linkCreator = branchsharehelper;
        activity = hostactivity;
    }

    /**
     * url must be non-null. An empty url makes handleLinkCreated return false and run the activity
     * fallback.
     */
    public final void a(String s, k_2 error)
    {
        d_2.h(s, "url");
        linkCreator.handleLinkCreated(activity, s, error);
    }

    public final void b(String s)
    {
        ErrorReporter errorreporter = linkCreator.logger;
        String s1 = ShareTags.tag;
        // The selected channel is only logged; nothing else reacts to it here.
        s = "Branch channel selected: ".concat(s);
        errorreporter.getClass();
        errorreporter.logTag(s1, s);
    }
}
