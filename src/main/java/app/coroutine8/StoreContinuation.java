package app.coroutine8;

import G8.e_2;
import I8.c_2;

/**
 * Continuation for fetchMemberships that keeps result, label and pendingOwner across suspensions.
 */
public final class StoreContinuation extends c_2 {

    public MembershipsFetcher pendingOwner;
    public Object result;
    public int label;
    public final MembershipsFetcher owner;

    public StoreContinuation(MembershipsFetcher owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flag the state machine as being resumed.
        label |= Integer.MIN_VALUE;
        // Re-enters fetchMemberships with this same object, so the stored result and label carry
        // across.
        return owner.fetchMemberships(this);
    }
}
