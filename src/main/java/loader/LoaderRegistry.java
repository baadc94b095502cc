/*
 * Caches D_2 values under an l_2 key built from the data, resource and transcode classes, and put
 * synchronizes on the cache.
 */
package loader;

import S0.D_2;
import S0.n_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import k1.l_2;

public final class LoaderRegistry {
    // Stored in place of a null path.
    public static final D_2 defaultEntry;

    static {
        // The placeholder is built once from Object classes, an empty list and a single n_2 entry,
        // so every null put shares this one instance.
        List decoders = Collections.emptyList();
        c1.d_2 d = new c1.d_2();
        n_2 path = new n_2(Object.class, Object.class, Object.class,
                decoders,
                d,
                null);
        List paths = Collections.singletonList(path);
        defaultEntry = new D_2(Object.class, Object.class, Object.class, paths, null);
    }

    public final s.a_2 cache = new s.a_2();

    public final AtomicReference pendingRef = new AtomicReference<>();

    public final void put(Class dataClass, Class resourceClass, Class transcodeClass, D_2 loadPath) {
        synchronized (cache) {
            cache.put(new l_2(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? LoaderRegistry.defaultEntry : loadPath);
        }
    }
}
