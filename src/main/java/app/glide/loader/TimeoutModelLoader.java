/*
 * A model loader that accepts every n_2 model. Before use, it may swap the model for an instance
 * found in a cache held by the g_2 loader. It then pairs the model with a data fetcher built from
 * that model and a timeout read from the request options.
 */
package app.glide.loader;

import K0.g_2;

import Q0.k_2;
import Q0.l_2;

import W0.n_2;
import W0.u_2;
import W0.v_2;
import W0.w_2;

import java.util.ArrayDeque;

import k1.j_2;

public final class TimeoutModelLoader implements w_2 {
    public static final k_2 TIMEOUT;
    static {
        // Built from the value 2500 and the option key string; the loader reads it back from the
        // options.
        TIMEOUT = k_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }
    public final g_2 loader;

    public TimeoutModelLoader(g_2 loader) {
        this.loader = loader;
    }

    @Override public final boolean b(Object obj) {
        n_2 model = (n_2) obj;
        // Accepts every model, but the cast still requires obj to be an n_2.
        return true;
    }

    @Override public final v_2 a(Object obj, int width, int height, l_2 options) {
        n_2 model = (n_2) obj;
        g_2 loader = this.loader;
        // With a null loader the model is used as given, with no cache lookup.
        if (loader != null) {
            u_2 cacheKey = u_2.a(model);
            j_2 cache = (j_2) loader.f;
            Object cached = cache.a(cacheKey);
            // return the lookup key to the shared pool
            ArrayDeque pool = u_2.d;
            // The pool is a static ArrayDeque, which is not thread-safe, so the offer is made
            // under its lock.
            synchronized (pool) {
                pool.offer(cacheKey);
            }
            n_2 cachedModel = (n_2) cached;
            // On a miss, stores the model under a freshly built key and uses the model itself.
            if (cachedModel == null) {
                u_2 key = u_2.a(model);
                cache.d(key, model);
                cachedModel = model;
            }
            model = cachedModel;
        }
        // The option value is cast to Integer; a value of another type throws ClassCastException
        // here.
        int timeout = ((Integer) options.c(TIMEOUT)).intValue();
        return new v_2(model, new com.bumptech.glide.load.data.l_2(model, timeout));
    }
}
