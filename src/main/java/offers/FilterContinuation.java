/*
 * Keeps the state of a suspended OfferFilterLoader.loadCachedFilters call; invokeSuspend stores
 * the resumed result and re-enters that method with this object.
 */
package offers;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
   public OfferFilterLoader loader;
   public Map filters;
   public Iterator iterator;
   public OfferFilterType filterType;
   public boolean refresh;
   public Object result;
   public int label;
   public final OfferFilterLoader owner;

   public FilterContinuation(OfferFilterLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes false for the refresh argument; the sign bit set above marks this call as a
      // resumption.
      return this.owner.loadCachedFilters(false, this);
   }
}
