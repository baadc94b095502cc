/*
 * Callable run on the controller's executor in one of two modes. Mode 0 drains every stored
 * heartbeat into a compressed, encoded JSON string. Any other mode records the current time with
 * the describe() text of the controller's fallbackStore value. Both paths lock the controller, the
 * same monitor its synchronized getStatus uses.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import versioning.UserAgent;

public final class HeartBeatTask implements Callable {
   public final int mode;
   public final HeartBeatController controller;

   public HeartBeatTask(HeartBeatController controller, int mode) {
      this.mode = mode;
      this.controller = controller;
   }

   // Collects stored heartbeats, clears them and returns them as gzipped, base64-encoded JSON.
   private final String buildPayload() throws IOException, JSONException {
      HeartBeatController controller = this.controller;
      synchronized (controller) {
         HeartBeatStorage storage = (HeartBeatStorage)controller.storage.get();
         ArrayList results = storage.readHeartBeats();
         // Clearing happens inside the same lock as the read, so a record call cannot add a beat
         // between the two that the clear would then discard.
         storage.clearHeartBeats();
         JSONArray heartbeats = new JSONArray();

         for (int i = 0; i < results.size(); ++i) {
            HeartBeatResult result = (HeartBeatResult)results.get(i);
            JSONObject entry = new JSONObject();
            entry.put("agent", result.userAgent);
            entry.put("dates", new JSONArray(result.usedDates));
            heartbeats.put(entry);
         }

         // The result has the form {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"};
         // with no stored results the array is empty.
         JSONObject payload = new JSONObject();
         payload.put("heartbeats", heartbeats);
         payload.put("version", "2");
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         // Bytes are gzipped and then base64-encoded into output. Closing the streams in reverse
         // order flushes the gzip trailer and the last encoded characters before output is read.
         try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
              GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
            gzipStream.write(payload.toString().getBytes("UTF-8"));
         }

         return output.toString("UTF-8");
      }
   }

   @Override
   public Object call() throws IOException, JSONException {
      switch (this.mode) {
         case 0:
            return this.buildPayload();
         default:
            HeartBeatController controller = this.controller;
            synchronized (controller) {
               ((HeartBeatStorage)controller.storage.get()).record(System.currentTimeMillis(), ((UserAgent)controller.fallbackStore.get()).describe());
               return null;
            }
      }
   }
}
