package app.share;

import C8.e_2;

import a0.y_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.g0_2;

import app.device.DeviceInfo;
import app.logging.ErrorReporter;

import g.k_2;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import m.v1_2;

import t6.d_2;

import w8.f_2;
import w8.p_2;
import w8.q_2;
import w8.r_2;

public final class BranchShareHelper {

    public final DeviceInfo environment;
    public final ErrorReporter logger;

    public BranchShareHelper(DeviceInfo deviceinfo, ErrorReporter errorreporter)
    {
        environment = deviceinfo;
        logger = errorreporter;
    }

    /**
     * s must be non-null. Returns false only when s is empty. A non-null error is recorded, but
     * with a non-empty link the call still returns true.
     */
    public final boolean handleLinkCreated(Activity activity, String s, k_2 error)
    {
        boolean flag = true;
        if(error != null)
        {
            ErrorReporter errorreporter = logger;
            String s1 = ShareTags.tag;
            String message = (new StringBuilder("Create link error. Code: ")).append(error.f).append(" Message: ").append((String)error.g_3).toString();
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
            // Posted through runOnUiThread so the activity work runs on the main thread whatever
            // thread called this.
            activity.runOnUiThread(new androidx.core.app.a_2(activity, 1));
            flag = false;
        }
        return flag;
    }

    /**
     * shareData must hold a BranchUniversalObject in e and LinkProperties in f; otherwise the
     * casts throw ClassCastException.
     */
    public final void shareLink(y_2 activity, String s, e_2 e2)
    {
        d_2.h(s, "subject");
        d_2.h(e2, "shareData");
        BranchUniversalObject universalobject = (BranchUniversalObject)e2.e;
        LinkProperties linkproperties = (LinkProperties)e2.f;
        // SDK 22 and above use the Branch share manager. Below that, the link is built
        // synchronously and a plain chooser is shown.
        if(environment.sdkInt >= 22)
        {
            String tag = ShareTags.tag;
            logger.getClass();
            logger.logTag(tag, "Use Branch share for API > 21");
            f_2 branch = f_2.f();
            ShareListener sharelistener = new ShareListener(this, activity);
            String title = universalobject.g;
            branch.getClass();
            q_2 sharemanager = q_2.a();
            sharemanager.getClass();
            // The listener is installed before any link work because the catch block below reports
            // failures through sharemanager.a.
            sharemanager.a = new p_2(sharelistener, universalobject);
            try
            {
                d2.d_2 linkcallback = new d2.d_2();
                linkcallback.e = sharemanager;
                linkcallback.a = title;
                linkcallback.b = s;
                linkcallback.c = activity;
                linkcallback.d = sharelistener;
                // When this stored flag is true, the link is built synchronously and handed to the
                // callback with no error. Otherwise creation is asynchronous and the callback
                // fires later.
                if(r_2.c(activity).a("bnc_tracking_state"))
                {
                    linkcallback.b(universalobject.c(activity, linkproperties).c(), null);
                } else
                {
                    universalobject.c(activity, linkproperties).b(linkcallback);
                }
            }
            catch(Exception exception)
            {
                // The stack trace is logged first. The failure then goes to the installed callback
                // with code -110, or is logged when no callback is set.
                StringWriter writer = new StringWriter();
                exception.printStackTrace(new PrintWriter(writer));
                com.bumptech.glide.c_2.i(writer.toString());
                p_2 callback = sharemanager.a;
                if(callback != null)
                {
                    callback.a(null, new k_2("Trouble sharing link", -110));
                } else
                {
                    com.bumptech.glide.c_2.P((new StringBuilder("Unable to share link. ")).append(exception.getMessage()).toString());
                }
            }
        } else
        {
            String tag = ShareTags.tag;
            logger.getClass();
            logger.logTag(tag, "Start Intent Chooser for API 21");
            String s2 = universalobject.c(activity.getApplicationContext(), linkproperties).c();
            // The synchronous link must be non-null. An empty link still reaches
            // handleLinkCreated, which returns false, so the chooser is skipped.
            d_2.e(s2);
            if(handleLinkCreated(activity, s2, null))
            {
                v1_2 intentbuilder = new v1_2(1, activity);
                ((Intent) intentbuilder.b).setType("text/plain");
                // The chooser title is the universal object's g field, and the subject and link go
                // in as SUBJECT and TEXT extras.
                intentbuilder.c = universalobject.g;
                ((Intent) intentbuilder.b).putExtra("android.intent.extra.SUBJECT", s);
                ((Intent) intentbuilder.b).putExtra("android.intent.extra.TEXT", (CharSequence) s2);
                Context context = (Context) intentbuilder.a;
                ArrayList recipients = (ArrayList) intentbuilder.d;
                // Each address list that is present is copied into its extra and then nulled, so a
                // second build does not add it again.
                if(recipients != null)
                {
                    intentbuilder.g("android.intent.extra.EMAIL", recipients);
                    intentbuilder.d = null;
                }
                ArrayList cc = (ArrayList) intentbuilder.e;
                if(cc != null)
                {
                    intentbuilder.g("android.intent.extra.CC", cc);
                    intentbuilder.e = null;
                }
                ArrayList bcc = (ArrayList) intentbuilder.f;
                if(bcc != null)
                {
                    intentbuilder.g("android.intent.extra.BCC", bcc);
                    intentbuilder.f = null;
                }
                ArrayList streams = (ArrayList) intentbuilder.g;
                // Two or more streams switch the action to SEND_MULTIPLE. Exactly one goes as a
                // single STREAM parcelable. None removes any leftover STREAM extra.
                if(streams != null && streams.size() > 1)
                {
                    ((Intent) intentbuilder.b).setAction("android.intent.action.SEND_MULTIPLE");
                    ((Intent) intentbuilder.b).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) intentbuilder.g);
                    g0_2.b((Intent) intentbuilder.b, (ArrayList) intentbuilder.g);
                } else
                {
                    ((Intent) intentbuilder.b).setAction("android.intent.action.SEND");
                    ArrayList singlestream = (ArrayList) intentbuilder.g;
                    if(singlestream != null && !singlestream.isEmpty())
                    {
                        ((Intent) intentbuilder.b).putExtra("android.intent.extra.STREAM", (Parcelable)((ArrayList) intentbuilder.g).get(0));
                        g0_2.b((Intent) intentbuilder.b, (ArrayList) intentbuilder.g);
                    } else
                    {
                        ((Intent) intentbuilder.b).removeExtra("android.intent.extra.STREAM");
                        g0_2.c((Intent) intentbuilder.b);
                    }
                }
                // Opens a chooser rather than a fixed target, so the user picks the receiving app.
                context.startActivity(Intent.createChooser((Intent) intentbuilder.b, (CharSequence) intentbuilder.c));
            }
        }
    }
}
