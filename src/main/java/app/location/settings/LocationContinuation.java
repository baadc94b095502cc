/*
 * Holds the suspended progress of SavingsLocationViewModel.fetchAndPublish. label records the
 * resume point, result receives the value passed back in, and owner is the view model whose call
 * is resumed.
 */
package app.location.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedState;
    public final SavingsLocationViewModel owner;

    public LocationContinuation(SavingsLocationViewModel savingsLocationViewModel, Continuation continuation) {
        super(continuation);
        this.owner = savingsLocationViewModel;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SavingsLocationViewModel.fetchAndPublish(this.owner, this, false);
    }
}
