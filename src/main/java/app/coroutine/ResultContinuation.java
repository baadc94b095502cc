/*
 * Holds the resume state for GetSavingsUseCase's suspending fetchSavings call. When resumed, it
 * stores the result and calls fetchSavings again with itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResultContinuation extends ContinuationImpl {
    public GetSavingsUseCase helper;
    public Object result;
    /**
     * Records which suspension point fetchSavings reached; its sign bit is set on each resume.
     */
    public int label;
    public final GetSavingsUseCase useCase;

    public ResultContinuation(GetSavingsUseCase getSavingsUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = getSavingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call so the suspend function continues from its stored state
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchSavings(this);
    }
}
