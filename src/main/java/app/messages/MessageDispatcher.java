/*
 * View model that holds the inbox collaborators and drives the state of the inbox screen. refresh
 * first sets REFRESHING and then launches an OffsetMessageJob in the view model's scope, on the
 * dispatcher taken from DispatcherProvider. dispatch posts each value to the main looper and emits
 * it from there.
 */
package app.messages;

import android.app.Activity;
import android.os.Handler;
import app.flow.DispatcherProvider;
import app.inbox2.InboxMessageDeleter;
import app.inbox2.InboxMessageReadMarker;
import app.inbox3.InboxRefresher;
import app.logging.ErrorReporter;
import app.navigation.AppNavigator;
import app.result.MessageFetcher;
import app.viewmodel.ViewModelBase;
import androidx.lifecycle.ViewModelKt;

public final class MessageDispatcher extends ViewModelBase {

    public final MessageFetcher settings;

    public final InboxMessageReadMarker accountStore;

    public final InboxMessageDeleter analytics;

    public final InboxRefresher navigator;
    public final DispatcherProvider scope;
    public final ErrorReporter logger;

    public MessageDispatcher(MessageFetcher settings, InboxMessageReadMarker accountStore,
                             InboxMessageDeleter analytics, InboxRefresher navigator,
                             AppNavigator appNavigator, DispatcherProvider scope,
                             ErrorReporter logger, Handler handler) {
        super(handler);

        this.settings = settings;
        this.accountStore = accountStore;
        this.analytics = analytics;
        this.navigator = navigator;
        this.scope = scope;
        this.logger = logger;
    }

    public final void refresh(Activity activity) {
        // The state is set before the job is launched, so REFRESHING comes before anything the job
        // produces.
        setState(FetchStatus.REFRESHING);
        // The job is bound to the view model's scope, so it is cancelled when the view model is
        // cleared.
        new OffsetMessageJob(this, null).launchIn(ViewModelKt.getViewModelScope(this), scope.dispatcher);
    }


    /**
     * A row's update (UpdateMessage) is sent while the list binds that row, so it is handed to the
     * screen on the main looper's next turn, once the list has finished its layout.
     */
    @Override
    public void dispatch(Object value) {
        // A new main-looper Handler is made on each call. Posts from one thread still run in the
        // order they were sent.
        new Handler(android.os.Looper.getMainLooper()).post(() -> emit(value));
    }
}
