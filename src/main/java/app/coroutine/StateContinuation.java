package app.coroutine;

import G8.e_2;

import I8.c_2;

/**
 * Resume state for fetchSavingsHistory. Each resumption stores the result and re-enters
 * fetchSavingsHistory with this same object, so it continues at label.
 */
public final class StateContinuation extends c_2 {
    public GetSavingsHistoryUseCase helper;
    public Object result;
    public int label;
    public final GetSavingsHistoryUseCase useCase;

    public StateContinuation(GetSavingsHistoryUseCase getSavingsHistoryUseCase, e_2 continuation) {
        super(continuation);
        this.useCase = getSavingsHistoryUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the resumed call so the suspend function continues from its stored state
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchSavingsHistory(this);
    }
}
