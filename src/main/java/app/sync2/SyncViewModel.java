package app.sync2;

import app.auth3.SessionChecker;
import app.flow.DispatcherProvider;

import android.os.Handler;

import app.viewmodel.ViewModelBase;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SyncViewModel extends ViewModelBase {

    public final SessionChecker syncer;
    public final DispatcherProvider dispatcher;

    public SyncViewModel(SessionChecker syncer, DispatcherProvider dispatcher, Handler handler) {
        super(handler);
        this.syncer = syncer;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void refresh() {
        // Runs the flag check on the io dispatcher inside the view model's scope, so refresh does
        // not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.io, CoroutineStart.DEFAULT, new FlagCheckContinuation(this, null));
    }
}
