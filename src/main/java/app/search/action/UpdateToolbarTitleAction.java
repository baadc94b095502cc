/*
 * Search action carrying a toolbar title, compared, hashed and printed by that title alone.
 */
package app.search.action;

import strings.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateToolbarTitleAction extends SearchAction {
   public final String toolbarTitle;

   public UpdateToolbarTitleAction(String toolbarTitle) {
      this.toolbarTitle = toolbarTitle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateToolbarTitleAction)) {
         return false;
      } else {
         UpdateToolbarTitleAction action = (UpdateToolbarTitleAction)other;
         // Two actions are equal when their titles compare equal under Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.toolbarTitle, action.toolbarTitle)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashing only the title matches equals, so two actions titled "Offers" are equal and share
      // one hash. This keeps them interchangeable as set members or map keys.
      return this.toolbarTitle.hashCode();
   }

   public java.lang.String toString() {
      return StringFormatter.buildWithString(new StringBuilder("UpdateToolbarTitle(toolbarTitle="), this.toolbarTitle, ")");
   }
}
