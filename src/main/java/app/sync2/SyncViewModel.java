package app.sync2;

import app.auth3.SessionChecker;
import app.flow.DispatcherProvider;

import android.os.Handler;

import app.viewmodel.ViewModelBase;

import app.lifecycle.CoroutineScopes;

import app.builders.CoroutineScopeKt;

public final class SyncViewModel extends ViewModelBase {

    public final SessionChecker syncer;
    public final DispatcherProvider dispatcher;

    public SyncViewModel(SessionChecker syncer, DispatcherProvider dispatcher, Handler handler) {
        super(handler);
        this.syncer = syncer;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStart() {
        // Runs the flag check on the io dispatcher inside the view model's scope, so onStart does
        // not wait for it.
        CoroutineScopeKt.launch(CoroutineScopes.viewModelScope(this), this.dispatcher.io, new FlagCheckContinuation(this, null), 2);
    }
}
