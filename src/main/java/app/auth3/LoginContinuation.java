/*
 * Continuation for LoginUseCase.login: when resumed it stores the incoming result, marks its label
 * and calls login again, passing null arguments and itself.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public LoginUseCase caller;
    public Object result;
    public int label;
    public final LoginUseCase this$0;

    public LoginContinuation(LoginUseCase loginUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in only the top bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
