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
 * Intent service which receives scheduled notifications and allows filtering them.
 */
@Deprecated
public abstract class NotificationFilterReceiver extends IntentService implements NotificationFilter {
    /**
     * The service itself is the Context passed to all SDK calls.
     */
    private Context context = this;

    private static final Random random = new Random();
    private static final Map<String, List<FilterableNotification>> testedNotifications = new HashMap<>(0); // Map testId -> list of notifications
    private static final Object lock = new Object();


    /** Base constructor for an IntentService queue. */
    public NotificationFilterReceiver() {
        // The name labels the IntentService worker thread, which processes queued intents one at a
        // time.
        super(NotificationFilterReceiver.class.getSimpleName());
    }

    /**
     * Filters notifications which are about to be displayed.
     * 
     * @param notifications The notifications which the user's device is about to display.
     * @return The notifications which may be displayed.
     */
    public abstract List<FilterableNotification> filterNotifications(List<FilterableNotification> notifications);

    @Override
    public final void onHandleIntent(Intent intent) {
        // Stays null until acquired, so the finally block releases only a handle actually taken.
        ReleasableHandle handle = null;
        try {
            // Check if the Intent is a Notification Filter Intent.
            if (!NotificationFilterUtil.isNotificationFilterIntent(intent)) {
                // The intent's action is read but not used.
                (new Object[1])[0] = intent.getAction();
                return;
            }

            // Held for the whole batch and released in finally, even if filtering throws.
            handle = HandlerProvider.getInstance(context).acquire("NotificationFilter");

            // Initialize the Plot instance.
            Plot.initialize(context);

            // Retrieve notifications from Intent.
            NotificationFilterUtil.Batch batch = NotificationFilterUtil.getBatch(intent, context);
            // Plot is initialized before the batch is read from the intent.
            List<FilterableNotification> notifications = batch.getNotifications();

            // Filter the notifications.
            notifications = filterNotifications(notifications);

            // Let the Plot SDK know that the notifications were filtered and which ones should be sent.
            batch.sendNotifications(notifications);
        }
        catch (Exception ex) {
            // Every exception is logged here, so onHandleIntent never throws to the service.
            Logger.logException(context, "NotificationFilterReceiver", "Unhandled exception in onHandleIntent", ex);
        } finally {
            if (handle != null) handle.release();
        }
    }

    /**
     * Creates an Intent which can be used to trigger the NotificationFilter for a List of Notifications which are provided.
     * @param notifications a list of notifications which should be passed to the NotificationFilter
     * @return the created Intent
     */
    public static Intent createTestFilterIntent(List<FilterableNotification> notifications) {
        Intent intent = new Intent();
        intent.setAction("com.calravik.retail.android.plot.FilterNotifications");

        // The items are copied into a new ArrayList because the extra takes an ArrayList.
        ArrayList parcelable_notifications = new ArrayList<>(notifications.size());
        for (FilterableNotification notification : notifications) {
            parcelable_notifications.add(notification);
        }

        // Create a testId to identify this test later and return the filtered notifications in the right context.
        intent.putExtra("testId", Integer.toString(random.nextInt(Integer.MAX_VALUE)));
        intent.putParcelableArrayListExtra("notifications", parcelable_notifications);
        return intent;
    }

    /**
     * Return the List of Tested notifications associated with the given Intent or null if unknown.
     * @param intent the Intent which was created with {@link #createTestFilterIntent(java.util.List)}
     * @return the Tested Notifications or null
     */
    public static List<FilterableNotification> getTestedNotificationsForIntent(Intent intent) {
        // Polls at most three times, waiting up to 1000 ms each, so about 3 seconds in total.
        synchronized (lock) {
            for (int i = 0; i < 3; i++) {
                List<FilterableNotification> notifications = testedNotifications.get(intent.getStringExtra("testId"));
                if (notifications != null) return notifications;
                try {
                    // The wait releases the lock, letting storeTestedNotifications add the entry
                    // and wake this thread.
                    lock.wait(1000);
                } catch (InterruptedException e) {
                    // An interrupted wait gives up at once and reports an unknown result.
                    return null;
                }
            }
        }
        // Final lookup after the third wait has timed out.
        List<FilterableNotification> notifications = testedNotifications.get(intent.getStringExtra("testId"));
        return notifications;
    }

    static void storeTestedNotifications(String testId, List<FilterableNotification> notifications) {
        synchronized (lock) {
            testedNotifications.put(testId, notifications);
            // Wakes every waiter; each rechecks only its own testId and keeps waiting otherwise.
            lock.notifyAll();
        }
    }
}
