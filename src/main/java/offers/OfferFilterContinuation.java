/*
 * Keeps the state of a suspended OfferSubCategoryCounter.countSubCategories call; invokeSuspend
 * stores the result and re-enters that method with this object.
 */
package offers;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferFilterContinuation extends ContinuationImpl {
   public OfferSubCategoryCounter counter;
   public OfferFilterType filterType;
   public Object result;
   public int label;
   public final OfferSubCategoryCounter owner;

   public OfferFilterContinuation(OfferSubCategoryCounter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; counter and filterType are never set in this class.
      this.label |= Integer.MIN_VALUE;
      return this.owner.countSubCategories(null, null, this);
   }
}
