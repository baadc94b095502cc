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

import app.connectivity.ConnectivityRepository;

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

import app.inbox.InboxStore;

import app.location3.LocationRepository;
import app.location3.LocationUpdater;

import app.logging.AppLogger;

import app.network.signal.LegacySignalListener;
import app.network.signal.ListenSignalContinuation;
import app.network.signal.NetworkStateTracker;
import app.network.signal.NetworkTags;
import app.network.signal.SignalMonitorBase;
import app.network.signal.TelephonyMonitor;

import auth.TokenAuthenticator;

import bootstrap.AppContainer;

import container.DependencyContainer;

import context.EmptyTaskContext;
import context.InterceptorKey;
import context.TaskContext;

import coroutines.BaseTask;
import coroutines.DetachedTask;
import coroutines.DispatcherSet;
import coroutines.StartMode;
import coroutines.TaskScope;
import coroutines.WorkHandle;
import coroutines.WorkKey;

import di.ModuleDefinition;

import globals.ContainerContext;

import merging.ContextFolding;

import reflect.TypeRefs;

import registry.ScopeTable;

import scheduling.BackgroundScheduler;
import scheduling.FallbackScheduler;

import session.TokenSource;

import setup.AppDeclaration;

import support.KotlinSupport;

import tasks.CreatedTask;
import tasks.StartedTask;

import tls.TokenProvider;

import java.util.List;
import java.util.concurrent.Executor;

public class EntertainmentApplication extends Application implements LifecycleEventObserver {
    public NetworkStateTracker networkConnection;
    public LocationRepository settingsStore;
    public LocationUpdater sessionManager;
    public ReporterGroup analyticsTracker;
    public AnalyticsEventFactory configStore;
    public SuspendDispatcher imageLoader;
    public Holder authManager;
    public InboxStore sessionStore;
    public boolean paused;
    public final List modules;

    public EntertainmentApplication() {
        // List order follows slot order. Slot 8 repeats the shared module from slot 3.
        ModuleDefinition[] moduleList = new ModuleDefinition[11];
        moduleList[0] = BaseModule.module;
        moduleList[1] = DataModule.module;
        moduleList[2] = CacheModule.module;
        ModuleDefinition sharedModule = moduleList[3] = SharedModule.module;
        moduleList[4] = UseCaseModule.module;
        moduleList[5] = MapperModule.module;
        moduleList[6] = FeatureModule.module;
        moduleList[7] = ListModule.module;
        moduleList[8] = sharedModule;
        moduleList[9] = DetailModule.module;
        moduleList[10] = SettingsModule.module;
        modules = KotlinSupport.listOf(moduleList);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
        EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
        WorkKey workKey = WorkKey.INSTANCE;
        switch (event) {
            case ON_CREATE: {
                // Launch the startup work on a background scope
                BackgroundScheduler background = DispatcherSet.background;
                // Adds a fresh WorkHandle only when the background context has no WorkKey element,
                // so an existing handle is kept.
                TaskContext scopeContext = background.get(workKey) == null ? background.plus(new WorkHandle(null)) : background;
                CreatedTask block = new CreatedTask(this, null);
                // Since 3 & 1 is 1, this always yields emptyContext, never null.
                EmptyTaskContext addedContext = (3 & 1) == 0 ? null : emptyContext;
                StartMode start = StartMode.DEFAULT;
                TaskContext merged = ContextFolding.foldCopies(scopeContext, addedContext, true);
                FallbackScheduler fallback = DispatcherSet.fallback;
                // The fallback scheduler is added only when the merged context has no interceptor
                // and is not the fallback itself.
                TaskContext taskContext = merged != fallback && merged.get(interceptorKey) == null ? merged.plus(fallback) : merged;
                BaseTask task = new DetachedTask(taskContext, true);
                task.start(start, task, block);
                break;
            }
            case ON_START: {
                NetworkStateTracker tracker = networkConnection;
                AppLogger.log(NetworkTags.TAG, "Initialise connection state listening");
                SignalMonitorBase monitorBase = tracker.monitor;
                // The tracker is set as the listener before the callback is registered. ON_STOP
                // clears it again.
                monitorBase.listener = tracker;
                // This assumes the tracker's monitor is a TelephonyMonitor. Any other subclass
                // throws ClassCastException here and in ON_STOP.
                TelephonyMonitor monitor = (TelephonyMonitor) monitorBase;
                int mode = monitor.mode;
                Object runner = monitor.runner;
                // Mode 0 registers the TelephonyCallback with its executor. Any other mode uses
                // the legacy listener, which is launched on the runner scope.
                switch (mode) {
                    case 0: {
                        Executor executor = (Executor) runner;
                        TelephonyCallback callback = (TelephonyCallback) monitor.callback;
                        monitor.telephonyManager.registerTelephonyCallback(executor, callback);
                        break;
                    }
                    default: {
                        // Older devices fall back to a phone state listener
                        monitor.callback = new LegacySignalListener(monitor);
                        KotlinSupport.launch((TaskScope) runner, null, new ListenSignalContinuation(monitor, null), 3);
                        break;
                    }
                }
                // The state is refreshed after registration, once on every ON_START.
                tracker.updateState();
                BackgroundScheduler background = DispatcherSet.background;
                TaskContext scopeContext = background.get(workKey) == null ? background.plus(new WorkHandle(null)) : background;
                StartedTask block = new StartedTask(this, null);
                EmptyTaskContext addedContext = (3 & 1) == 0 ? null : emptyContext;
                StartMode start = StartMode.DEFAULT;
                TaskContext merged = ContextFolding.foldCopies(scopeContext, addedContext, true);
                FallbackScheduler fallback = DispatcherSet.fallback;
                TaskContext taskContext = merged != fallback && merged.get(interceptorKey) == null ? merged.plus(fallback) : merged;
                BaseTask task = new DetachedTask(taskContext, true);
                task.start(start, task, block);
                break;
            }
            case ON_PAUSE:
                // This is the only place paused is written.
                paused = true;
                break;
            case ON_STOP: {
                NetworkStateTracker tracker = networkConnection;
                SignalMonitorBase monitorBase = tracker.monitor;
                monitorBase.listener = null;
                TelephonyMonitor monitor = (TelephonyMonitor) monitorBase;
                int mode = monitor.mode;
                TelephonyManager telephonyManager = monitor.telephonyManager;
                // Teardown must match the registration mode. Mode 0 unregisters the callback, and
                // other modes pass 0 (LISTEN_NONE) to stop all legacy events. Both branches return
                // from the method.
                switch (mode) {
                    case 0:
                        telephonyManager.unregisterTelephonyCallback((TelephonyCallback) monitor.callback);
                        return;
                    default:
                        telephonyManager.listen((LegacySignalListener) monitor.callback, 0);
                        return;
                }
            }
            default:
                break;
        }
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            AppDeclaration declaration = new AppDeclaration(1, this);
            AppContainer appContainer;
            // The check of ContainerContext.current and its assignment happen under one lock, so a
            // second start in the same process throws instead of replacing the container.
            synchronized (ContainerContext.LOCK) {
                appContainer = new AppContainer();
                if (ContainerContext.current != null) {
                    throw new com.google.android.gms.common.g_2("A Koin Application has already been started", 4);
                }
                // The global container is published before the declaration runs and before start
                // is called.
                ContainerContext.current = appContainer.container;
                declaration.invoke(appContainer);
                appContainer.container.start();
            }
            DependencyContainer container = appContainer.container;
            ScopeTable scopes = (ScopeTable) container.registry;
            ((TokenAuthenticator) scopes.root.get(null, TypeRefs.of(TokenProvider.class), null)).tokenSource = (TokenSource) scopes.root.get(null,
                    TypeRefs.of(TokenSource.class), null);
            // These fields stay null until this point. Each lookup throws if the type has no root
            // binding.
            sessionManager = (LocationUpdater) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(LocationUpdater.class), null);
            networkConnection = (NetworkStateTracker) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(NetworkStateTracker.class), null);
            settingsStore = (LocationRepository) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(LocationRepository.class), null);
            analyticsTracker = (ReporterGroup) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(ReporterGroup.class), null);
            configStore = (AnalyticsEventFactory) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(AnalyticsEventFactory.class), null);
            imageLoader = (SuspendDispatcher) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(SuspendDispatcher.class), null);
            authManager = (Holder) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(Holder.class), null);
            sessionStore = (InboxStore) ((ScopeTable) container.registry).root.get(null, TypeRefs.of(InboxStore.class), null);
            ConnectivityRepository connectivityRepository = (ConnectivityRepository) ((ScopeTable) container.registry).root.get(null,
                    TypeRefs.of(ConnectivityRepository.class), null);
            ConnectivityRepository.register(this);
            // The observer is added last because every lifecycle branch reads fields that are
            // assigned above. ProcessLifecycleOwner then delivers ON_CREATE once, and ON_START and
            // ON_STOP as the whole app enters and leaves the foreground.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Throwable thrown) {
            // Rethrows the original throwable so callers see its real type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never raises ClassCastException. Checked
        // exceptions pass through unwrapped, and the method never returns normally.
        throw (T) thrown;
    }
}
