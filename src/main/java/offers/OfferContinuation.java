/*
 * Keeps the state of a suspended OfferSubCategoryCounter.fetchSearchOffers call; invokeSuspend
 * stores the resumed result and re-enters that method with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OfferSubCategoryCounter owner;

   public OfferContinuation(OfferSubCategoryCounter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSearchOffers(null, this);
   }
}
