/*
 * A no-argument callback tied to an InboxFragment that asks the fragment's MessageDispatcher to
 * refresh with the fragment's activity. InboxFragment creates it with id 0 for the empty-state
 * retry and id 1 for the error-state retry. invoke runs invoke_2 and returns Unit, and both ids
 * take the same path.
 */
package app.inbox3;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.messages.MessageDispatcher;

public final class ReloadAction extends Lambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ InboxFragment this$0;

    public /* synthetic */ ReloadAction(InboxFragment inboxFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = inboxFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached, so the
     * action must run while the fragment's views are shown.
     */
    public final void invoke_2() {
        int i = this.$r8$classId;
        InboxFragment inboxFragment = this.this$0;
        switch (i) {
            case 0: {
                MessageDispatcher dispatcher = inboxFragment.getViewModel();
                FragmentActivity activity = inboxFragment.requireActivity();
                dispatcher.getClass();
                dispatcher.refresh(activity);
                return;
            }
            default: {
                MessageDispatcher dispatcher2 = inboxFragment.getViewModel();
                FragmentActivity activity2 = inboxFragment.requireActivity();
                dispatcher2.getClass();
                dispatcher2.refresh(activity2);
                return;
            }
        }
    }
}
