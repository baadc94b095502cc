package app.inbox3;

import C8.l_2;

import Q8.i_2;

import a0.y_2;

import app.messages.MessageDispatcher;

/**
 * Retry action for the inbox error view. Ids 0 and 1 come from the empty and error states, and
 * every id runs the same refresh.
 */
public final class ReloadAction extends i_2 implements P8.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ InboxFragment this$0;

    public /* synthetic */ ReloadAction(InboxFragment inboxFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = inboxFragment;
    }

    @Override
    public final Object invoke() {
        l_2 unit = l_2.a;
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
     * The view model and e0() are looked up on each call, not at construction.
     */
    public final void invoke_2() {
        int i = this.$r8$classId;
        InboxFragment inboxFragment = this.this$0;
        switch (i) {
            case 0: {
                MessageDispatcher dispatcher = inboxFragment.getViewModel();
                y_2 activity = inboxFragment.e0();
                dispatcher.getClass();
                dispatcher.refresh(activity);
                return;
            }
            default: {
                MessageDispatcher dispatcher2 = inboxFragment.getViewModel();
                y_2 activity2 = inboxFragment.e0();
                dispatcher2.getClass();
                dispatcher2.refresh(activity2);
                return;
            }
        }
    }
}
