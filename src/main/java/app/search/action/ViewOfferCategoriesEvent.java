/*
 * UI event naming one offer category, compared by identity of that category and hashed by it, so
 * two events for the same category are equal.
 */
package app.search.action;

import com.obralix.coupons.domain.search.model.OfferCategory;
import kotlin.jvm.internal.Intrinsics;

public final class ViewOfferCategoriesEvent extends UiEvent {
   public final OfferCategory offerCategory;

   public ViewOfferCategoriesEvent(OfferCategory offerCategory) {
      super();
      // The category must be non-null, because hashCode calls offerCategory.hashCode without a
      // check.
      Intrinsics.checkNotNullParameter(offerCategory, "offerCategory");
      this.offerCategory = offerCategory;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewOfferCategoriesEvent)) {
         return false;
      } else {
         ViewOfferCategoriesEvent event = (ViewOfferCategoriesEvent)other;
         return this.offerCategory == event.offerCategory;
      }
   }

   @Override
   public int hashCode() {
      return this.offerCategory.hashCode();
   }

   public java.lang.String toString() {
      return "ViewOfferCategories(offerCategory=" + this.offerCategory + ")";
   }
}
