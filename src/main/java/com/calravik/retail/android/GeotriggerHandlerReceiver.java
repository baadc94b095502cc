package com.calravik.retail.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.internal.ReleasableHandle;
import com.calravik.retail.android.internal.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Intent service which receives notifications about triggered geotriggers and processes them.
 */
@Deprecated
public abstract class GeotriggerHandlerReceiver extends IntentService implements GeotriggerHandler {
    /**
     * The service itself is the Context passed to all SDK calls.
     */
    private Context context = this;

    private static final Random random = new Random();
    private static final Map<String, List<Geotrigger>> testedGeotriggers = new HashMap<>(0); // Map testId -> list of geotriggers
    private static final Object lock = new Object();


    /** Base constructor for an IntentService queue. */
    public GeotriggerHandlerReceiver() {
        // The name labels the IntentService worker thread, which handles queued intents one at a
        // time.
        super(GeotriggerHandlerReceiver.class.getSimpleName());
    }

    /**
     * Returns a list of geotriggers which should be handled and performed for the user.
     * 
     * @param geotriggers the geotriggers to be handled
     * @return the handled geotriggers, which are marked as handled
     */
    public abstract List<Geotrigger> handleGeotriggers(List<Geotrigger> geotriggers);

    @Override
    public final void onHandleIntent(Intent intent) {
        // Stays null until acquired, so the finally block releases only a handle actually taken.
        ReleasableHandle handle = null;
        try {
            // Check if the Intent is a Geotrigger Batch Intent.
            if (!GeotriggerHandlerUtil.isGeotriggerHandlerIntent(intent)) {
                // The intent's action is read but not used.
                (new Object[1])[0] = intent.getAction();
                return;
            }

            // Held for the whole batch and released in finally, even when handling throws.
            handle = HandlerProvider.getInstance(context).acquire("GeotriggerHandler");

            // Initialize the Plot instance.
            Plot.initialize(context);

            // Retrieve geotriggers from Intent.
            GeotriggerHandlerUtil.Batch batch = GeotriggerHandlerUtil.getBatch(intent, context);
            // Plot is initialized before the batch is read from the intent.
            List<Geotrigger> geotriggers = batch.getGeotriggers();

            // Execute the geotriggers by handling them in the implemented handleGeotriggers method.
            geotriggers = handleGeotriggers(geotriggers);

            // Let the Plot SDK know that the geotriggers were handled.
            batch.markGeotriggersHandled(geotriggers);
        }
        catch (Exception ex) {
            // Every exception is logged here, so onHandleIntent never throws to the service.
            Logger.logException(context, "GeotriggerHandlerReceiver", "Unhandled exception in onHandleIntent", ex);
        } finally {
            if (handle != null) handle.release();
        }
    }

    /**
     * Creates an Intent which can be used to trigger the GeotriggerHandler for a List of Geotriggers which are provided.
     * @param geotriggers a list of geotriggers which should be passed to the GeotriggerHandler
     * @return the created Intent
     */
    public static Intent createTestHandlerIntent(List<Geotrigger> geotriggers) {
        Intent intent = new Intent("com.calravik.retail.android.plot.HandleGeotriggers");

        // The items are copied into a new ArrayList because the extra takes an ArrayList.
        ArrayList parcelable_geotriggers = new ArrayList<>(geotriggers.size());
        for (Geotrigger geotrigger : geotriggers) {
            parcelable_geotriggers.add(geotrigger);
        }

        // Create a testId to identify this test later and return the handled geotriggers in the right context.
        intent.putExtra("testId", Integer.toString(random.nextInt(Integer.MAX_VALUE)));
        intent.putParcelableArrayListExtra("geotriggers", parcelable_geotriggers);
        return intent;
    }

    /**
     * Return the List of Tested geotriggers associated with the given Intent or null if unknown.
     * @param intent the Intent which was created with {@link #createTestHandlerIntent(java.util.List)}
     * @return the Tested Geotriggers or null
     */
    public static List<Geotrigger> getTestedGeotriggersForIntent(Intent intent) {
        // Polls at most three times, waiting up to 1000 ms each, so about 3 seconds in total.
        synchronized (lock) {
            for (int i = 0; i < 3; i++) {
                List<Geotrigger> geotriggers = testedGeotriggers.get(intent.getStringExtra("testId"));
                if (geotriggers != null) return geotriggers;
                try {
                    // The wait releases the lock, letting storeTestedGeotriggers add the entry and
                    // wake this thread.
                    lock.wait(1000);
                } catch (InterruptedException e) {
                    // An interrupted wait gives up at once and reports an unknown result.
                    return null;
                }
            }
        }
        // Final lookup after the third wait has timed out.
        List<Geotrigger> geotriggers = testedGeotriggers.get(intent.getStringExtra("testId"));
        return geotriggers;
    }

    static void storeTestedGeotriggers(String testId, List<Geotrigger> geotriggers) {
        synchronized (lock) {
            testedGeotriggers.put(testId, geotriggers);
            // Wakes every waiter; each rechecks only its own testId.
            lock.notifyAll();
        }
    }
}
