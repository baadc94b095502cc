/*
 * Search action that carries the term for a merchant search and is compared, hashed and printed by
 * that term alone.
 */
package app.search.action;

import strings.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMerchantsAction extends SearchAction {
   public final String searchTerm;

   public SearchMerchantsAction(String searchTerm) {
      this.searchTerm = searchTerm;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMerchantsAction)) {
         return false;
      } else {
         SearchMerchantsAction action = (SearchMerchantsAction)other;
         // Equality goes through Intrinsics.areEqual on the search terms alone.
         if (!Intrinsics.areEqual(this.searchTerm, action.searchTerm)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashing the term alone keeps hashCode consistent with equals: two actions with the term
      // "pizza" are equal and share "pizza".hashCode().
      return this.searchTerm.hashCode();
   }

   public java.lang.String toString() {
      return StringFormatter.buildWithString(new StringBuilder("SearchMerchants(searchTerm="), this.searchTerm, ")");
   }
}
