/*
 * Holds the paused state of MembershipsFetcher.fetchMemberships as a Kotlin continuation. The
 * result and label fields keep progress between suspensions, and invokeSuspend records the resumed
 * value and hands itself back to fetchMemberships.
 */
package app.coroutine8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public MembershipsFetcher pendingOwner;
    public Object result;
    public int label;
    public final MembershipsFetcher owner;

    public StoreContinuation(MembershipsFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as being resumed.
        label |= Integer.MIN_VALUE;
        return owner.fetchMemberships(this);
    }
}
