/*
 * Keeps the state of a suspended ContentLoader.resolveItem call; invokeSuspend stores the resumed
 * result and re-enters resolveItem with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchOffersContinuation extends ContinuationImpl {
   public ContentLoader loader;
   public Integer radius;
   public int page;
   public Object result;
   public int label;
   public final ContentLoader owner;

   public SearchOffersContinuation(ContentLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; radius and page are never set in this class.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveItem(0, null, null, 0, this);
   }
}
