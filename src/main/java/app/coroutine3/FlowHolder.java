/*
 * Wraps a single Holder supplied at construction for later reads.
 */
package app.coroutine3;

import app.holder.Holder;

public final class FlowHolder {
    public final Holder holder;

    public FlowHolder(Holder storesModule) {
        this.holder = storesModule;
    }
}
