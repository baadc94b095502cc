/*
 * Serves several roles chosen by the constructor and recorded in mode, with the fields requests,
 * pending and paused reused for each. In request-tracking form it keeps a set of image requests
 * and restarts, parks or removes them. createInstanceCreator picks an ObjectConstructor for a
 * reflected type by trying enum, no-argument constructor, collection and map defaults, then an
 * error or Unsafe fallback. With mode 3, enqueue and runQueued form a serial queue locked on
 * pending, and getInstance keeps one shared manager built from a context.
 */
package app.request;

import app.view.ViewTracker;
import app.state.UnsafeInstanceCreator;
import app.tasks.ResultListener;
import app.tasks.TaskResult;
import app.cache.Cache;
import app.image.ImageUrlResolver;
import j$.util.Objects;
import app.util.Util;
import app.typetoken.TypeToken;
import app.reflect.ObjectConstructor;
import app.reflect.TypeUtil;
import app.checks.Preconditions;
import app.lists.ListChecks;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class RequestManager implements ViewTracker {

    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile RequestManager instance;

    /**
     * A request set from the context constructor and from int modes other than 3, a lazily created
     * queue in mode 3, a fixed string in mode 2 and a list in mode 5.
     */
    public Object requests;

    /**
     * Its meaning depends on the role: pause state for tracked requests, the switch allowing
     * Unsafe in createInstanceCreator, and in mode 3 the flag that a runQueued drain is under way.
     */
    public boolean paused;

    /**
     * An object built around Cache in the context constructor, the pending set in int modes other
     * than 3, a bare lock in mode 3 and the map printed by toString in mode 5.
     */
    public final Object pending;
    public final int mode;

    public RequestManager(Context context) {
        this.mode = 0;
        this.requests = new HashSet();
        AddSectionItemsState factory = new AddSectionItemsState(this, context);
        Cache strategy = new Cache(factory);
        BuildDetailItemsState rateLimiter = new BuildDetailItemsState(this);

        // API 24 and later get one implementation and earlier versions get LegacyCache; both wrap
        // the same Cache and rate limiter.
        if (Build.VERSION.SDK_INT >= 24) {
            this.pending = new com.bumptech.glide.k_2(strategy, rateLimiter);
        } else {
            this.pending = new LegacyCache(context, strategy, rateLimiter);
        }
    }

    /**
     * The interface check comes first because interfaces also carry the abstract modifier; a
     * concrete class returns null, meaning no error.
     */
    public static String instantiationError(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }

    public boolean removeRequest(ImageUrlResolver request) {
        // A null request counts as already removed.
        if (request == null) {
            return true;
        }

        // Both removals always run, so the request leaves both sets even when found in the first;
        // clear() runs only if either set held it, and an untracked request returns false
        // untouched.
        boolean removedFromActive = ((Set<ImageUrlResolver>) requests).remove(request);
        boolean removedFromPending = ((Set<ImageUrlResolver>) pending).remove(request);

        if (removedFromPending || removedFromActive) {
            request.clear();
            return true;
        }

        return false;
    }

    /**
     * @return the shared request manager, created on first use.
     */
    public static RequestManager getInstance(Context context) {

        // Double-checked locking takes the lock only while no instance exists; using the
        // application context keeps the shared manager from holding a shorter-lived context.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Returns the first match in a fixed order: enum sets and maps, a declared no-argument
     * constructor, standard collection and map defaults, an error for interfaces and abstract
     * classes, and finally Unsafe allocation or an error depending on paused.
     */
    public ObjectConstructor createInstanceCreator(TypeToken typeToken) {
        String strError;
        Type type = typeToken.type;
        Class<?> rawClass = typeToken.rawType;

        ObjectConstructor constructor = null;


        Preconditions.checkNotNull(((Map) this.pending).get(type));

        Preconditions.checkNotNull(((Map) this.pending).get(rawClass));


        // Any EnumSet subtype matches, but EnumMap matches only by its exact class.
        if (EnumSet.class.isAssignableFrom(rawClass)) {
            constructor = new app.enumset.EnumSetConstructor(type);
        } else if (rawClass == EnumMap.class) {
            constructor = new app.typed.TypedConstructor(7, type);
        }

        if (constructor != null) {
            return constructor;
        }

        ListChecks.requireNonEmpty((List<?>) this.requests);

        // Abstract classes skip the constructor lookup; getDeclaredConstructor finds a no-argument
        // constructor of any visibility, and if there is none the code falls through to the
        // defaults.
        if (!Modifier.isAbstract(rawClass.getModifiers())) {
            Constructor<?> cons;
            try {
                Constructor<?> declared = rawClass.getDeclaredConstructor();
                cons = declared;
            } catch (NoSuchMethodException ignored) {
                cons = null;
            }
            if (cons != null) {

                com.bumptech.glide.d_2 accessor = app.reflection.ReflectionHelper.accessor;
                Constructor<?> candidate = cons;
                try {
                    candidate.setAccessible(true);
                    strError = null;
                } catch (Exception e) {
                    strError = "Failed making constructor '" + app.reflection.ReflectionHelper.constructorToString(candidate) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                }

                // A constructor that can't be made accessible is not thrown here; its message is
                // returned inside a FailingConstructor instead.
                if (strError != null) {
                    constructor = new app.failing.FailingConstructor(strError);
                } else {
                    constructor = new app.typed.TypedConstructor(8, cons);
                }
            }
        }
        if (constructor != null) {
            return constructor;
        }

        // Handle collection, queue, map types
        if (Collection.class.isAssignableFrom(rawClass)) {
            // Narrower interfaces are tested first, so a TreeSet matches SortedSet before the
            // plain Set branch.
            if (SortedSet.class.isAssignableFrom(rawClass)) {
                constructor = new app.sorted.SortedCollectionFactory(7);
            } else if (Set.class.isAssignableFrom(rawClass)) {
                constructor = new app.collections.CollectionFactory(7);
            } else if (Queue.class.isAssignableFrom(rawClass)) {
                constructor = new app.sorted.SortedCollectionFactory(8);
            } else {
                constructor = new app.collections.CollectionFactory(8);
            }
        } else if (Map.class.isAssignableFrom(rawClass)) {
            // ConcurrentNavigableMap extends ConcurrentMap, so it must be tested first; a
            // ConcurrentSkipListMap therefore gets the sorted factory.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawClass)) {
                constructor = new app.sorted.SortedCollectionFactory(9);
            } else if (ConcurrentMap.class.isAssignableFrom(rawClass)) {
                constructor = new app.collections.CollectionFactory(9);
            } else if (SortedMap.class.isAssignableFrom(rawClass)) {
                constructor = new app.sorted.SortedCollectionFactory(10);
            } else {

                // Raw maps and maps keyed by String or a subtype use one factory, other
                // parameterized keys the other: Map<String, Integer> gives
                // SortedCollectionFactory(11), Map<Integer, String> gives CollectionFactory(10).
                if (!(type instanceof ParameterizedType) || (String.class.isAssignableFrom(TypeUtil.getRawType(TypeUtil.canonicalize(Objects.requireNonNull(((ParameterizedType) type).getActualTypeArguments()[0])))))) {
                    constructor = new app.sorted.SortedCollectionFactory(11);
                } else {
                    constructor = new app.collections.CollectionFactory(10);
                }
            }
        }

        if (constructor != null) {
            return constructor;
        }


        // Reached only when nothing above matched; interfaces and abstract classes then get an
        // ErrorFactory carrying the message.
        String error = instantiationError(rawClass);
        if (error != null) {
            return new app.errors.ErrorFactory(this, error, 18);
        }

        ObjectConstructor result;


        // A concrete class without a usable no-argument constructor is built through
        // UnsafeInstanceCreator only when paused is true; otherwise the returned factory carries
        // the explanation.
        if (this.paused) {
            result = new UnsafeInstanceCreator(this, 20, rawClass);
        } else {
            String exceptionMessage = "Unable to create instance of " + rawClass + "; usage of JDK Unsafe " + "is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args " + "constructor, or enabling usage of JDK Unsafe may fix this problem.";
            result = new app.unsafe.UnsafeErrorFactory(this, 22, exceptionMessage);
        }
        return result;
    }


    /**
     * Clears unfinished requests and starts them again, or keeps them pending while paused.
     */
    public void pauseRequests() {
        final List<ImageUrlResolver> list = Util.snapshot(((Set<ImageUrlResolver>) requests));

        for (final ImageUrlResolver request : list) {
            // Completed and failed requests are skipped entirely, neither cleared nor parked.
            if ((request.isComplete()) || (request.isFailed())) {
                continue;
            }

            request.clear();

            if (paused) {
                ((Set<ImageUrlResolver>) pending).add(request);
            } else {
                request.start();
            }
        }
    }

    /**
     * Resume pending requests.
     */
    public void resumeRequests() {
        this.paused = false;

        final List<ImageUrlResolver> copy = Util.snapshot(((Set<ImageUrlResolver>) requests));

        for (final ImageUrlResolver request : copy) {
            // Unlike pauseRequests, failed requests are not skipped: any request that is neither
            // complete nor running is started again.
            if (!request.isComplete() && !request.isRunning()) {
                request.start();
            }
        }

        ((Set<ImageUrlResolver>) pending).clear();
    }

    @Override
    public boolean untrackView(final View view) {

        Preconditions.checkNotNull(pending);


        throw null;
    }

    /**
     * Mode 3 leaves requests null until enqueue creates the queue and uses pending only as a lock;
     * other modes hold requests weakly so dropped ones can be collected.
     */
    public RequestManager(int mode) {
        this.mode = mode;
        if (mode != 3) {
            this.requests = Collections.newSetFromMap(new WeakHashMap());
            this.pending = new HashSet();
            return;
        }

        this.pending = new Object();
    }

    public void enqueue(ResultListener dispatcher) {
        // Every read or write of the queue and of the draining flag happens while holding pending.
        synchronized(this.pending) {
            if (((Queue<?>) this.requests) == null) {
                this.requests = new ArrayDeque<ResultListener>();
            }
            ((Queue<ResultListener>) this.requests).add(dispatcher);
        }
    }

    /**
     * Only one caller drains at a time: paused marks a drain in progress, so a concurrent call, or
     * one before any enqueue, returns at once. With two listeners queued, both get the result in
     * order, the third poll finds nothing and the flag is cleared.
     */
    public void runQueued(TaskResult result) {
        ResultListener snapshot;
        synchronized(this.pending) {
            Queue<ResultListener> queue = (Queue) this.requests;
            if (queue == null || this.paused) {
                return;
            }
            this.paused = true;
        }
        do {
            synchronized(this.pending) {
                snapshot = ((Queue<ResultListener>) this.requests).poll();
                if (snapshot == null) {
                    this.paused = false;
                    return;
                }
            }
            // Delivery runs outside the lock, so a listener can enqueue more work, which this same
            // loop then delivers.
            snapshot.deliver(result);
        } while (true);
    }

    @Override
    public String toString() {
        // Mode 1 reports the request set's size and paused, mode 5 prints the map in pending, and
        // any other mode uses Object's default.
        switch (mode) {
            case 1:
                // Delegate to super's toString and append custom info
                return super.toString() +
                        "{numRequests=" + ((Set<?>) this.requests).size() +
                        ", isPaused=" +
                        this.paused + "}";
            case 5:
                return ((Map) this.pending).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Mode 2 fixes requests to a constant string and stores the given string and flag.
     */
    public RequestManager(String str, boolean z) {
        this.mode = 2;
        this.requests = "com.google.android.gms";

        this.pending = str;
        this.paused = z;
    }

    /**
     * Mode 5 stores the map, flag and list as given; toString then prints the map.
     */
    public RequestManager(HashMap hashMap, boolean z, ArrayList arrayList) {
        this.mode = 5;

        this.pending = hashMap;
        this.paused = z;
        this.requests = arrayList;
    }
}
