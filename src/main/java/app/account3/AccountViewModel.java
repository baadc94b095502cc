/*
 * Keeps a saved and a pending AccountInfo and starts background work on the io dispatcher inside
 * the view model's coroutine scope. refresh sets the CLEARED state and then launches
 * OfferLoadContinuation. commitPendingInfo moves pendingInfo into savedInfo and then launches
 * OfferRefreshContinuation with true. Both launches hand this view model to the continuation, so
 * the work can reach the repository, update source, dispatcher, reporter group and event factory
 * stored here.
 */
package app.account3;

import android.os.Handler;
import app.account2.AccountInfo;
import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;
import app.flow.DispatcherProvider;
import app.auth2.AccountInfoUpdateSource;
import app.auth2.SessionRepository;
import app.viewmodel.ViewModelBase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class AccountViewModel extends ViewModelBase {
    public AccountInfo savedInfo;
    public AccountInfo pendingInfo;
    public final SessionRepository repository;
    public final AccountInfoUpdateSource analytics;
    public final DispatcherProvider dispatcher;
    public final ReporterGroup logger;
    public final AnalyticsEventFactory tracker;

    /**
     * The handler goes to ViewModelBase; the other five dependencies are only stored in final
     * fields.
     */
    public AccountViewModel(SessionRepository sessionRepository, AccountInfoUpdateSource authRepository, DispatcherProvider dispatcherProvider, ReporterGroup reporterGroup, AnalyticsEventFactory analyticsEventFactory, Handler handler) {
        super(handler);
        this.repository = sessionRepository;
        this.analytics = authRepository;
        this.dispatcher = dispatcherProvider;
        this.logger = reporterGroup;
        this.tracker = analyticsEventFactory;
    }

    @Override
    public final void refresh() {
        // CLEARED is set synchronously before the launch, so it is in place before the load
        // coroutine starts.
        setState(AccountCleared.CLEARED);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.io, CoroutineStart.DEFAULT, new OfferLoadContinuation(this, null));
    }

    public final void commitPendingInfo() {
        AccountInfo candidate = this.pendingInfo;
        // With nothing pending, savedInfo keeps its previous value and nothing is saved.
        if (candidate == null) {
            return;
        }
        this.savedInfo = AccountInfo.copy$default(candidate, null, null, null, null, 255);
        // savedInfo is assigned before this launch, so the refresh work starts after the
        // assignment has happened.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.io, CoroutineStart.DEFAULT, new OfferRefreshContinuation(this, true, null));
    }
}
