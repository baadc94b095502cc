/*
 * Keeps the state of a suspended OfferSearchRepository.saveLastSearch call; invokeSuspend stores
 * the resumed result and re-enters that method with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public OfferSearchRepository repository;
   public Object key;
   public Object value;
   public Object entry;
   public String text;
   public int index;
   public Object result;
   public int label;
   public final OfferSearchRepository owner;

   public FetchContinuation(OfferSearchRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; the other working fields are never set in this class.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveLastSearch(0, null, this);
   }
}
