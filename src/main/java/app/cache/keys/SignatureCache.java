/*
 * Holds one process-wide concurrent map, shared statically, with no key or value types declared.
 */
package app.cache.keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
