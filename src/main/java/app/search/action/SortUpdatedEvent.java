/*
 * UI event carrying a required sort choice. It equals another only when both hold the same
 * MeasureType instance, and it is hashed by that value.
 */
package app.search.action;

import app.offers.MeasureType;
import kotlin.jvm.internal.Intrinsics;

public final class SortUpdatedEvent extends UiEvent {
   public final MeasureType sort;

   public SortUpdatedEvent(MeasureType sort) {
      super();
      // A null sort is rejected here, so hashCode can call sort.hashCode without a check.
      Intrinsics.checkNotNullParameter(sort, "sort");
      this.sort = sort;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SortUpdatedEvent)) {
         return false;
      } else {
         SortUpdatedEvent event = (SortUpdatedEvent)other;
         return this.sort == event.sort;
      }
   }

   @Override
   public int hashCode() {
      return this.sort.hashCode();
   }

   public java.lang.String toString() {
      return "SortUpdated(sort=" + this.sort + ")";
   }
}
