/*
 * Keeps the state of a suspended ContentLoader.findItem call; invokeSuspend stores the resumed
 * result and re-enters findItem with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.geo.GeoPoint;

public final class SearchCountContinuation extends ContinuationImpl {
   public ContentLoader loader;
   public Integer itemsPerPage;
   public GeoPoint location;
   public int page;
   public int offset;
   public Object result;
   public int label;
   public final ContentLoader owner;

   public SearchCountContinuation(ContentLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; page, offset, location and the other working fields are
      // never set in this class.
      this.label |= Integer.MIN_VALUE;
      return this.owner.findItem(0, null, this);
   }
}
