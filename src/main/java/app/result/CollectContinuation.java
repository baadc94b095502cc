/*
 * Holds the suspended state of MessageFetcher.syncMessages between resumptions. The items list,
 * the iterator and the current item live in fields so that the work can continue where it stopped.
 */
package app.result;

import G8.Continuation;
import app.coroutines.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class CollectContinuation extends ContinuationImpl {

    public List items;
    public final MessageFetcher owner;
    public Object item;
    public Iterator iterator;
    public Object value;
    public int label;

    public CollectContinuation(MessageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // Passes this object back, so syncMessages continues with the delivered value stored in
        // the value field.
        return owner.syncMessages(null, null, this);
    }
}
