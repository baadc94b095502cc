/*
 * Keeps the state of a suspended ContentLoader.resolveList call; invokeSuspend stores the resumed
 * result and calls resolveList again with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.Merchant2;

public final class OfferDetailsContinuation extends ContinuationImpl {
   public ContentLoader loader;
   public Integer itemsPerPage;
   public Merchant2 details;
   public int page;
   public Object result;
   public int label;
   public final ContentLoader owner;

   public OfferDetailsContinuation(ContentLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; the null and 0 arguments carry nothing, and this class
      // never sets its other fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveList(null, 0, null, this);
   }
}
