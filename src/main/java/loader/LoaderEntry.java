/*
 * Pairs a model class with a c_2 instance, both set once in the constructor.
 */
package loader;

import Q0.c_2;

public final class LoaderEntry {
    public final Class modelClass;

    public final c_2 loader;

    public LoaderEntry(Class modelClass, c_2 loader) {
        this.modelClass = modelClass;
        this.loader = loader;
    }
}
