/*
 * Holds the resume state for GetSavingsHistoryUseCase's suspending fetchSavingsHistory call. When
 * resumed, it stores the result and calls fetchSavingsHistory again with itself as the
 * continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class StateContinuation extends ContinuationImpl {
    public GetSavingsHistoryUseCase helper;
    public Object result;
    /**
     * Records which suspension point fetchSavingsHistory reached; its sign bit is set on each
     * resume.
     */
    public int label;
    public final GetSavingsHistoryUseCase useCase;

    public StateContinuation(GetSavingsHistoryUseCase getSavingsHistoryUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = getSavingsHistoryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call so the suspend function continues from its stored state
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchSavingsHistory(this);
    }
}
