/*
 * Coroutine body that prepares a Looper on the current thread and registers the TelephonyMonitor's
 * listener for signal-strength updates. It then blocks in Looper.loop, so the thread stays
 * dedicated to listening. invoke builds a fresh instance through create and runs invokeSuspend
 * directly.
 */
package app.network.signal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.os.Looper;
import android.telephony.PhoneStateListener;

/**
 * Registers the monitor's legacy signal listener and runs a looper on the current thread.
 */
public final class ListenSignalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final TelephonyMonitor monitor;

  public ListenSignalContinuation(
      TelephonyMonitor telephonyMonitor, Continuation continuation) {
    // Arity 2 matches the scope and continuation arguments that invoke receives.
    super(2, continuation);
    this.monitor = telephonyMonitor;
  }

  @Override
  public Continuation create(Object p1, Continuation continuation) {
    return new ListenSignalContinuation(monitor, continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ListenSignalContinuation continuation = (ListenSignalContinuation) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // Looper.prepare throws if this thread already has a Looper, so this body must run on a thread
    // without one.
    Looper.prepare();
    TelephonyMonitor monitor = this.monitor;
    // Requires listener to hold a LegacySignalListener. The ExecutorService constructor of
    // TelephonyMonitor stores a SignalStrengthCallback there, which this cast does not accept.
    monitor.telephonyManager.listen((LegacySignalListener) monitor.listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    // Looper.loop does not return until the looper quits, so the Unit result is produced only
    // after listening ends.
    Looper.loop();
    return Unit.INSTANCE;
  }
}
