/*
 * Continuation for RatingPrompter.checkRatingPrompt that carries the resumed result and a label
 * between suspensions. On resume, invokeSuspend records the result, sets the label's top bit and
 * calls checkRatingPrompt again with this same object, so the function continues from its saved
 * label.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public RatingPrompter savedPrompter;
    public int savedInt;
    public int savedSecondInt;
    public Object result;
    public int label;
    public final RatingPrompter prompter;

    public SuspendContinuation(RatingPrompter ratingPrompter, Continuation $completion) {
        super($completion);
        this.prompter = ratingPrompter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.prompter.checkRatingPrompt(this);
    }
}
