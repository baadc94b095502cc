package app.commands;

import android.os.Handler;

import app.flow.DispatcherProvider;
import app.coroutine8.MembershipActivator;
import app.viewmodel.ViewModelBase;

public final class ActionHandler extends ViewModelBase {

    public final MembershipActivator repository;
    public final DispatcherProvider tracker;

    public ActionHandler(MembershipActivator membershipactivator, DispatcherProvider dispatcherprovider, Handler handler1)
    {
        super(handler1);
        repository = membershipactivator;
        tracker = dispatcherprovider;
    }

    public final void handle()
    {
        // Always sends close, whatever the current state, and reads neither repository nor
        // tracker.
        send(DialogCommand.close);
    }

    /** The screen's load hook (BaseFragment, once its view is ready): the form starts from the code it was given. */
    @Override
    public final void refresh()
    {
        handle();
    }
}
