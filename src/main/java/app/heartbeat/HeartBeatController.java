/*
 * Tracks when a heartbeat is due and schedules storage work on the executor. getStatus checks and
 * marks the stored due state under the controller's own lock. HeartBeatTask locks the same
 * controller, so status checks, payload building and recording never interleave on the storage.
 * getHeartBeatInfo runs a mode 0 task that drains storage into an encoded payload, and
 * sendHeartBeats runs a mode 1 task that records the current time.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements ConnectivityChecker, SignalSource {
   public final G7.a_2 storage;
   public final Set listeners;
   public final Executor executor;
   public final G7.a_2 fallbackStore;
   public final Context context;

   public HeartBeatController(Context context, String firebaseAppName, Set heartBeatConsumers, G7.a_2 fallbackStore, Executor executor) {
      t7.c_2 storageProvider = new t7.c_2(context, firebaseAppName);
      this.storage = storageProvider;
      this.listeners = heartBeatConsumers;
      this.executor = executor;
      this.fallbackStore = fallbackStore;
      this.context = context;
   }

   public final synchronized int getStatus() {
      long now = System.currentTimeMillis();
      HeartBeatStorage heartBeatStorage = (HeartBeatStorage)this.storage.get();
      int status;
      // markSent runs inside the lock before 3 is returned, so no other synchronized caller can
      // see the due state between the check and the mark.
      if (heartBeatStorage.isDue(now)) {
         heartBeatStorage.markSent();
         status = 3;
      } else {
         status = 1;
      }

      return status;
   }

   public M6.q_2 getHeartBeatInfo() {
      if (Build.VERSION.SDK_INT >= 24) {
         if (!J.q_2.a(this.context)) {
            return t8.d_2.u("");
         }
      }

      HeartBeatTask task = new HeartBeatTask(this, 0);
      return t8.d_2.i(this.executor, task);
   }

   public void sendHeartBeats() {
      if (this.listeners.size() <= 0) {
         t8.d_2.u((Object)null);
      } else {
         if (Build.VERSION.SDK_INT >= 24) {
            if (!J.q_2.a(this.context)) {
               t8.d_2.u((Object)null);
               return;
            }
         }

         HeartBeatTask task = new HeartBeatTask(this, 1);
         t8.d_2.i(this.executor, task);
      }
   }
}
