package app.coroutine8;

import G8.e_2;
import I8.c_2;

/**
 * Continuation for fetchMembershipStatus that keeps result, label and pendingOwner across
 * suspensions.
 */
public final class ClientContinuation extends c_2 {

    public MembershipStatusFetcher pendingOwner;
    public Object result;
    public int label;
    public final MembershipStatusFetcher owner;

    public ClientContinuation(MembershipStatusFetcher owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flag the state machine as being resumed.
        label |= Integer.MIN_VALUE;
        // Re-enters fetchMembershipStatus with this same object, so the stored result and label
        // carry across.
        return owner.fetchMembershipStatus(this);
    }
}
