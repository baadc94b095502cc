/*
 * Search action carrying a menu item id, an offer category and a network-refresh flag. It is equal
 * to another only when all three fields match.
 */
package app.search.action;

import com.obralix.coupons.domain.search.model.OfferCategory;

public final class CategoryUpdatedEvent extends SearchAction {
   public final int itemId;
   public final OfferCategory offerCategory;
   public final boolean forceFetchDataFromNetwork;

   public CategoryUpdatedEvent(int itemId, OfferCategory offerCategory, boolean forceFetchDataFromNetwork) {
      this.itemId = itemId;
      this.offerCategory = offerCategory;
      this.forceFetchDataFromNetwork = forceFetchDataFromNetwork;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryUpdatedEvent)) {
         return false;
      } else {
         CategoryUpdatedEvent event = (CategoryUpdatedEvent)other;
         if (this.itemId != event.itemId) {
            return false;
         } else if (this.offerCategory != event.offerCategory) {
            return false;
         } else {
            return this.forceFetchDataFromNetwork == event.forceFetchDataFromNetwork;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.itemId;
      result = (result * 31 + this.offerCategory.hashCode()) * 31;
      int flagHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For itemId 2 with
      // the flag set, the result is (2 * 31 + category hash) * 31 + 1231.
      if (this.forceFetchDataFromNetwork) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return result + flagHash;
   }

   public java.lang.String toString() {
      return "CategoryUpdated(itemId=" + this.itemId + ", offerCategory=" + this.offerCategory + ", forceFetchDataFromNetwork=" + this.forceFetchDataFromNetwork + ")";
   }
}
