/*
 * Groups a data class and a resource class with an n_2 instance, all fixed at construction.
 */
package loader;

import Q0.n_2;

public final class LoaderBinding {
    public final Class dataClass;

    public final Class resourceClass;

    public final n_2 decoder;

    public LoaderBinding(Class dataClass, Class resourceClass, n_2 decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
