/*
 * Holds an ImageUrlResolver passed in by the caller and a Dispatcher obtained from
 * DispatcherFactory.create during construction. Both fields are final, so the dispatcher stays
 * fixed for the holder's life.
 */
package app.session;

import app.dispatch.Dispatcher;
import app.dispatch.DispatcherFactory;
import app.images.ImageUrlResolver;

public final class DependencyHolder implements Dependencies {

    public final ImageUrlResolver source;

    public final Dispatcher dispatcher;

    public DependencyHolder(ImageUrlResolver source) {
        Dispatcher bus = DispatcherFactory.create();

        this.source = source;
        this.dispatcher = bus;
    }

}
