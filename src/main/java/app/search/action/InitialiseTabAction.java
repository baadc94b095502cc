/*
 * Search action naming a tab by item id. Equality and hashing use only that id, and the hash is
 * the id itself.
 */
package app.search.action;

import strings.StringFormatter;

public final class InitialiseTabAction extends SearchAction {
   public final int itemId;

   public InitialiseTabAction(int itemId) {
      this.itemId = itemId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialiseTabAction)) {
         return false;
      } else {
         InitialiseTabAction action = (InitialiseTabAction)other;
         return this.itemId == action.itemId;
      }
   }

   @Override
   public int hashCode() {
      return this.itemId;
   }

   public java.lang.String toString() {
      return StringFormatter.buildWithInt(new StringBuilder("InitialiseTab(itemId="), this.itemId, ")");
   }
}
