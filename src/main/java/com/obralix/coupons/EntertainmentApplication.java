/*
 * Starts the app process: a Koin container is built from a fixed module list, and dependencies are
 * pulled from its root scope into public fields. The class also observes the process lifecycle.
 * ON_CREATE and ON_START launch startup coroutines on the IO dispatcher, and ON_START also begins
 * telephony signal listening. ON_STOP undoes that listening, and ON_PAUSE only records a flag.
 * onCreate registers the observer after every field is assigned, so the lifecycle handlers can
 * rely on networkConnection being set.
 */
package com.obralix.coupons;

import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;

import android.app.Application;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.base.BaseModule;

import app.network.ConnectivityRepository;

import app.data.CacheModule;
import app.data.DataModule;

import app.coroutine3.SuspendDispatcher;

import app.domain.MapperModule;
import app.domain.UseCaseModule;

import app.features.DetailModule;
import app.features.FeatureModule;
import app.features.ListModule;
import app.features.SettingsModule;
import app.features.SharedModule;

import app.holder.Holder;

import app.inbox2.InboxMessageFetcher;

import app.location3.LocationRepository;
import app.location3.LocationUpdater;

import app.logging.AppLogger;

import app.network.signal.LegacySignalListener;
import app.network.signal.ListenSignalContinuation;
import app.network.signal.NetworkStateTracker;
import app.network.signal.NetworkTags;
import app.network.signal.SignalMonitorBase;
import app.network.signal.TelephonyMonitor;

import app.network4.BearerAuthenticator;











import app.requests.ComponentFactory;



import tasks.CreatedTask;
import tasks.StartedTask;

import okhttp3.Authenticator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

import java.util.List;
import java.util.concurrent.Executor;

public class EntertainmentApplication extends Application implements LifecycleEventObserver {
    public NetworkStateTracker networkConnection;
    public LocationRepository getLocationUseCase;
    public LocationUpdater initialiseLocationsUseCase;
    public ReporterGroup analytics;
    public AnalyticsEventFactory analyticsEventFactory;
    public SuspendDispatcher incrementLaunchUseCase;
    public Holder enjoyAppRepository;
    public InboxMessageFetcher inboxRepository;
    /**
     * Within this class, only the ON_PAUSE branch writes this flag.
     */
    public boolean paused;
    /**
     * Koin module list that the startKoin lambda in onCreate reads; the constructor fills it
     * before onCreate runs.
     */
    public final List modules;

    public EntertainmentApplication() {
        Module[] moduleList = new Module[11];
        moduleList[0] = BaseModule.module;
        moduleList[1] = DataModule.module;
        moduleList[2] = CacheModule.module;
        // The chained assignment fills slot 3 and keeps the same reference, so slot 8 holds
        // SharedModule.module as well.
        Module sharedModule = moduleList[3] = SharedModule.module;
        moduleList[4] = UseCaseModule.module;
        moduleList[5] = MapperModule.module;
        moduleList[6] = FeatureModule.module;
        moduleList[7] = ListModule.module;
        moduleList[8] = sharedModule;
        moduleList[9] = DetailModule.module;
        moduleList[10] = SettingsModule.module;
        modules = CollectionsKt.listOf(moduleList);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                // Launch the startup work on a background scope
                CreatedTask block = new CreatedTask(this, null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            case ON_START: {
                // The cast below assumes the tracker's monitor is a TelephonyMonitor; any other
                // monitor type throws ClassCastException.
                NetworkStateTracker tracker = networkConnection;
                AppLogger.log(NetworkTags.TAG, "Initialise connection state listening");
                SignalMonitorBase monitorBase = tracker.monitor;
                // Links the monitor back to its tracker while the process is started; ON_STOP
                // clears the link to null.
                monitorBase.tracker = tracker;
                TelephonyMonitor monitor = (TelephonyMonitor) monitorBase;
                int mode = monitor.mode;
                Object runner = monitor.dispatcher;
                // The mode decides how dispatcher is typed: mode 0 treats it as an Executor for
                // registerTelephonyCallback, and any other mode treats it as a CoroutineScope.
                switch (mode) {
                    case 0: {
                        Executor executor = (Executor) runner;
                        // In mode 0 the monitor's existing listener is reused, so it must already
                        // be a TelephonyCallback.
                        TelephonyCallback callback = (TelephonyCallback) monitor.listener;
                        monitor.telephonyManager.registerTelephonyCallback(executor, callback);
                        break;
                    }
                    default: {
                        // Older devices fall back to a phone state listener
                        monitor.listener = new LegacySignalListener(monitor);
                        // A fresh LegacySignalListener is created on each ON_START, and the
                        // matching ON_STOP unregisters that same instance.
                        BuildersKt.launch((CoroutineScope) runner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenSignalContinuation(monitor, null));
                        break;
                    }
                }
                tracker.updateSignal();
                // Each ON_START launches a new StartedTask in a new IO scope; nothing in this
                // class cancels it on stop.
                StartedTask block = new StartedTask(this, null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            case ON_PAUSE:
                paused = true;
                break;
            case ON_STOP: {
                NetworkStateTracker tracker = networkConnection;
                SignalMonitorBase monitorBase = tracker.monitor;
                // Detaches the tracker first, then undoes the registration that ON_START chose for
                // the same mode.
                monitorBase.tracker = null;
                TelephonyMonitor monitor = (TelephonyMonitor) monitorBase;
                int mode = monitor.mode;
                TelephonyManager telephonyManager = monitor.telephonyManager;
                switch (mode) {
                    case 0:
                        telephonyManager.unregisterTelephonyCallback((TelephonyCallback) monitor.listener);
                        return;
                    default:
                        // Passing 0 (LISTEN_NONE) to listen stops the legacy listener from
                        // receiving events.
                        telephonyManager.listen((LegacySignalListener) monitor.listener, 0);
                        return;
                }
            }
            default:
                break;
        }
    }

    @Override
    public final void onCreate() {
        // Any Throwable from startup is rethrown unchanged through sneakyThrow rather than
        // wrapped.
        try {
            super.onCreate();
            // startKoin checks for a running container and registers the new one under one lock,
            // so a second start in the same process throws instead of replacing the container. The
            // global container is published before the declaration runs and before the eager
            // instances are created.
            KoinApplication koinApplication = GlobalContext.INSTANCE.startKoin(application -> {
                KoinExtKt.androidContext(application, this);
                application.modules(modules);
                return Unit.INSTANCE;
            });
            // Every lookup below goes to the root scope by class, with no qualifier and no
            // parameters (both nulls).
            Scope root = koinApplication.getKoin().getScopeRegistry().getRootScope();
            ((BearerAuthenticator) root.get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null)).pendingRefresh = (ComponentFactory) root.get(
                    Reflection.getOrCreateKotlinClass(ComponentFactory.class), null, null);
            initialiseLocationsUseCase = (LocationUpdater) root.get(Reflection.getOrCreateKotlinClass(LocationUpdater.class), null, null);
            networkConnection = (NetworkStateTracker) root.get(Reflection.getOrCreateKotlinClass(NetworkStateTracker.class), null, null);
            getLocationUseCase = (LocationRepository) root.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
            analytics = (ReporterGroup) root.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
            analyticsEventFactory = (AnalyticsEventFactory) root.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
            incrementLaunchUseCase = (SuspendDispatcher) root.get(Reflection.getOrCreateKotlinClass(SuspendDispatcher.class), null, null);
            enjoyAppRepository = (Holder) root.get(Reflection.getOrCreateKotlinClass(Holder.class), null, null);
            inboxRepository = (InboxMessageFetcher) root.get(Reflection.getOrCreateKotlinClass(InboxMessageFetcher.class), null, null);
            ConnectivityRepository connectivityRepository = (ConnectivityRepository) root.get(Reflection.getOrCreateKotlinClass(ConnectivityRepository.class), null, null);
            // Registration goes through the static method with the application context; the
            // instance resolved on the line above is not used for it.
            ConnectivityRepository.register(this);
            // Added last, so every field has been assigned before ProcessLifecycleOwner dispatches
            // any event to onStateChanged.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; declaring a RuntimeException return type only lets this
            // throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so checked exceptions escape even though
        // onCreate declares none.
        throw (T) thrown;
    }
}
