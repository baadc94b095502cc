package app.merchantmap;

import G8.Continuation;
import suspending.ContinuationImpl;

/**
 * Holds the resumed result and label used to re-enter OffersPresenter.awaitValue.
 */
public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final app.merchantmap.OffersPresenter this$0;

   public LoadContinuation(OffersPresenter presenter, Continuation completion) {
      super(completion);
      this.this$0 = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of the label before re-entering the presenter's suspend function.
      this.label |= Integer.MIN_VALUE;
      return app.merchantmap.OffersPresenter.awaitValue(this.this$0, this);
   }

}
