/*
 * Keeps the state of OffersRepository.requestValue between suspensions. On resumption it stores
 * the incoming value in result, sets the top bit of phase, and calls requestValue again with
 * itself.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {

    public Object result;
    public int phase;
    public final OffersRepository owner;

    public DeleteContinuation(OffersRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.phase |= Integer.MIN_VALUE;
        return owner.requestValue(this);
    }

}
