package app.auth3;

import G8.e_2;
import I8.c_2;

public final class LoginContinuation extends c_2 {
    public LoginUseCase caller;
    public Object result;
    public int label;
    public final LoginUseCase this$0;

    public LoginContinuation(LoginUseCase loginUseCase, e_2 continuation) {
        super(continuation);
        this.this$0 = loginUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
