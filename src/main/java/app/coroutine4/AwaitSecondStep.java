/*
 * Resumption record for LaunchCounter.incrementOfferDetailsLaunches: each resume saves the
 * incoming result, sets the top bit of label without clearing its lower bits, then calls that
 * method again passing itself.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitSecondStep extends ContinuationImpl {
    public LaunchCounter L$0;
    public Object result;
    public int label;
    public final /* synthetic */ LaunchCounter this$0;

    public AwaitSecondStep(LaunchCounter label, Continuation $completion) {
        this$0 = label;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.incrementOfferDetailsLaunches(this);
    }
}
