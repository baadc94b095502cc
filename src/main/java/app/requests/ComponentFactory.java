/*
 * Keeps ten networking, authentication, date, logging and JSON dependencies passed in through the
 * constructor, and builds a NetworkRequestRepository from six of them on request. The factory
 * keeps no other state.
 */
package app.requests;

import app.network.NetworkRequestRepository;

import com.google.gson.Gson;

import app.network4.NetworkClient;
import app.network4.AuthResponseMapper;

import app.network3.RetryBackoff;

import app.login.LoginRequester;

import app.auth4.AccessKeyReader;
import app.auth4.SessionLoader;

import app.date.DateFormatter;

import app.network.signal.NetworkStateTracker;

import app.logging.ErrorReporter;

public final class ComponentFactory {
    public final NetworkClient syncStore;
    public final RetryBackoff storeSyncer;
    public final LoginRequester dataSource;
    public final AccessKeyReader networkClient;
    public final SessionLoader reporter;
    public final DateFormatter eventLogger;
    public final NetworkStateTracker cache;
    public final AuthResponseMapper offlineQueue;
    public final Gson clock;
    public final ErrorReporter configStore;


    public ComponentFactory(NetworkClient syncStore, RetryBackoff storeSyncer, LoginRequester dataSource, AccessKeyReader networkClient, SessionLoader reporter, DateFormatter eventLogger, NetworkStateTracker cache, AuthResponseMapper offlineQueue, Gson clock, ErrorReporter configStore) {
        this.syncStore = syncStore;
        this.storeSyncer = storeSyncer;
        this.dataSource = dataSource;
        this.networkClient = networkClient;
        this.reporter = reporter;
        this.eventLogger = eventLogger;
        this.cache = cache;
        this.offlineQueue = offlineQueue;
        this.clock = clock;
        this.configStore = configStore;
    }

    /**
     * Not cached: two calls give two repository instances that share the same dependency objects.
     */
    public final NetworkRequestRepository createComponent() {
        // Arguments go in the order syncStore, cache, storeSyncer, reporter, eventLogger,
        // configStore, which differs from the field order and must match the
        // NetworkRequestRepository constructor.
        return new NetworkRequestRepository(this.syncStore, this.cache, this.storeSyncer, this.reporter, this.eventLogger, this.configStore);
    }
}
