/*
 * Tracks seven controllers built from the application context and config, with every method
 * working under a single lock. replaceWorkSpecs detaches each controller from this tracker, hands
 * it the new work specs through c, and then attaches it again. isConstrained checks the
 * controllers in array order, and resetAll empties their id lists. notifyConstrained passes a list
 * on to the optional callback.
 */
package work.constraints;

import A0.o_2;

import G0.a_2;
import G0.c_2;
import G0.d_2;
import G0.e_2;

import H0.g_2;
import H0.i_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements G0.b_2 {
    public static final String TAG = o_2.t("WorkConstraintsTracker");
    public final F0.b_2 callback;
    public final c_2[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, g.c_2 config, F0.b_2 constraintsCallback) {
        Context appContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        // The array order sets the order isConstrained checks, so the first matching controller is
        // the one logged. i_2.t is called once for each of the last two controllers.
        this.controllers = new c_2[]{new a_2(0, appContext, config), new a_2(1, appContext, config), new a_2(4, appContext, config), new a_2(2, appContext, config), new a_2(3, appContext, config), new e_2((g_2) i_2.t(appContext, config).g), new d_2((g_2) i_2.t(appContext, config).g)};
        this.lock = new Object();
    }

    // Returns false as soon as a controller with a known value constrains the work.
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                Object currentValue = controller.b;
                // A controller whose b is still null is skipped, so it can never make this return
                // false.
                if (currentValue != null && controller.b(currentValue) && controller.a.contains(workSpecId)) {
                    String simpleName = controller.getClass().getSimpleName();
                    o_2.o().g(TAG, "Work " + workSpecId + " constrained by " + simpleName);
                    return false;
                }
            }
            // Reached only when no controller had a non-null b that passed b(...) and also listed
            // the id.
            return true;
        }
    }

    public final void notifyConstrained(ArrayList workSpecs) {
        synchronized (this.lock) {
            F0.b_2 callback = this.callback;
            // The callback may be null; then the call does nothing.
            if (callback != null) {
                callback.d(workSpecs);
            }
        }
    }

    /**
     * The order matters: all controllers are detached before any of them gets the new collection,
     * and attached only after, so d(this, ...) runs only once the new set is in place. On a first
     * call d is null and the detach pass is skipped; on later calls each controller is detached
     * and attached again.
     */
    public final void replaceWorkSpecs(Collection toTrack) {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }
            for (c_2 controller : this.controllers) {
                controller.c(toTrack);
            }
            for (c_2 controller : this.controllers) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }
        }
    }

    public final void resetAll() {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                ArrayList workSpecIds = controller.a;
                // Controllers with empty lists are skipped, so c.b runs only for those that held
                // ids.
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
