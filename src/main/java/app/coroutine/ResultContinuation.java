package app.coroutine;

import G8.e_2;

import I8.c_2;

/**
 * Resume state for fetchSavings. Each resumption stores the result and re-enters fetchSavings with
 * this same object, so it continues at label.
 */
public final class ResultContinuation extends c_2 {
    public GetSavingsUseCase helper;
    public Object result;
    public int label;
    public final GetSavingsUseCase useCase;

    public ResultContinuation(GetSavingsUseCase getSavingsUseCase, e_2 continuation) {
        super(continuation);
        this.useCase = getSavingsUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the resumed call so the suspend function continues from its stored state
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchSavings(this);
    }
}
