/*
 * Pairs a resource class with an o_2 instance, both fixed by the constructor.
 */
package loader;

import Q0.o_2;

public final class ResourceEncoderEntry {
    public final Class resourceClass;
    public final o_2 encoder;

    public ResourceEncoderEntry(Class resourceClass, o_2 encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
