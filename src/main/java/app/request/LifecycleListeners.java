/*
 * Fans lifecycle callbacks out to registered SignalSource listeners: onStart, onStop and onDestroy
 * each call the same-named method on the listeners in the set.
 */
package app.request;

import app.signal.SignalSource;
import app.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListeners implements OfferItemFactory {

    /**
     * Backed by a WeakHashMap, so a listener no longer referenced elsewhere can drop out of the
     * set without being removed explicitly.
     */
    public final Set<SignalSource> listeners = Collections.newSetFromMap(new WeakHashMap<SignalSource, Boolean>());

    @Override
    public void onStart() {
        for (SignalSource listener : Util.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (SignalSource listener : Util.snapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (SignalSource listener : Util.snapshot(listeners)) {
            listener.onDestroy();
        }
    }
}
