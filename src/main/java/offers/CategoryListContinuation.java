/*
 * Keeps the state of a suspended ContentLoader.currentState call, which invokeSuspend re-enters
 * with this object after storing the resumed result.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryListContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContentLoader owner;

   public CategoryListContinuation(ContentLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption; the low bits keep the step reached.
      this.label |= Integer.MIN_VALUE;
      return this.owner.currentState(this);
   }
}
