package app.coroutine8;

import G8.e_2;
import I8.c_2;

public final class HandlerContinuation extends c_2 {

    public Object result;
    public int label;
    public final MembershipActivator owner;

    public HandlerContinuation(MembershipActivator owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flag the state machine as being resumed.
        label |= Integer.MIN_VALUE;
        // Resumes activateMembership with null as the first argument, since this continuation
        // stores no such argument.
        return owner.activateMembership(null, this);
    }
}
