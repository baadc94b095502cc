/*
 * Keeps the state of a suspended ContentLoader.saveResult call; invokeSuspend stores the resumed
 * result and re-enters saveResult with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFlagsContinuation extends ContinuationImpl {
    public ContentLoader repository;
    public Object key;
    public Object value;
    public Object entry;
    public String text;
    public int index;
    public Object result;
    public int label;
    public final ContentLoader owner;

    public SearchFlagsContinuation(ContentLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; this class never sets its key, value, entry, text or
        // index fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveResult(0, null, this);
    }
}
