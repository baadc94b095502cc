/*
 * Value holding a user agent string and the list of dates stored for it, with equality, hashing
 * and text all built from both fields.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
   public final String userAgent;
   public final List usedDates;

   public HeartBeatResult(ArrayList usedDates, String userAgent) {
      // A null userAgent is rejected with a NullPointerException, so equals and hashCode can call
      // its methods without a check.
      if (userAgent == null) {
         throw new NullPointerException("Null userAgent");
      } else {
         this.userAgent = userAgent;
         this.usedDates = usedDates;
      }
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult)other;
            String otherUserAgent = heartBeatResult.userAgent;
            if (!this.userAgent.equals(otherUserAgent) || !this.usedDates.equals(heartBeatResult.usedDates)) {
               result = false;
            }

            return result;
         }

         result = false;
         return result;
      }
   }

   public int hashCode() {
      // The agent hash is XORed with 1000003, multiplied by 1000003, then XORed with the dates
      // hash, so equal results always give equal hashes.
      return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
   }

   public java.lang.String toString() {
      return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
   }
}
