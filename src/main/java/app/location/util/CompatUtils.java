/*
 * Static helpers with no shared mutable state: location feature descriptors, attaching suppressed
 * exceptions, reading a stream into bytes, drawable tinting, typeface weight adjustment, component
 * registration, a coroutine delay and status-code names. The only static data is the Feature
 * table, built once in the class initializer. readAllBytes fills a deque of growing buffers and
 * hands it to joinChunks, and delay finds its dispatcher through getDispatcher. Several branches
 * depend on the API level, read from Build.VERSION.SDK_INT or SdkVersionHolder.
 */
package app.location.util;

import chunks.Chunk;
import chunks.ChunkQueue;

import G8.Continuation;
import coroutines.context.ContextElement;
import coroutines.context.ContextKey;
import coroutines.context.CoroutineContext;

import qualifiers.Qualifier;

import app.continuation2.CoroutineSingletons;

import suppression.SuppressedMethodHolder;

import sdk.SdkVersionHolder;

import factories.ComponentFactory;

import R.DispatchCallback;

import versioning.AndroidPlatformComponent;
import versioning.LibraryVersion;

import coroutines.job.CancellableContinuationImpl;
import coroutines.job.CoroutineDispatcher;
import coroutines.job.Dispatchers;

import app.state.ComponentBuilder;

import core.Unit;

import strings.StringFormatter;

import tint.DrawableTint;

import runtime.Intrinsics;

import ranges.CoroutineScopes;

import components.Component;
import components.ComponentTypes;
import components.Dependency;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import com.bumptech.glide.DrawableCompatWrapper;
import com.google.android.gms.common.Feature;
import com.google.firebase.messaging.LimitedInputStream;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;

public abstract class CompatUtils {
    public static final Feature GET_CURRENT_LOCATION;
    public static final Feature GET_LAST_LOCATION_WITH_REQUEST;
    public static final Feature LOCATION_UPDATES_WITH_CALLBACK;
    public static final Feature GEOFENCES_WITH_CALLBACK;
    /**
     * Fifteen descriptors, the four named constants among them; the other eleven exist only inside
     * this array.
     */
    public static final Feature[] ALL_FEATURES;

    static {
        Feature ulrPrivate = new Feature(1L, "name_ulr_private");
        Feature sleepSegmentRequest = new Feature(1L, "name_sleep_segment_request");
        Feature lastActivity = new Feature(1L, "get_last_activity_feature_id");
        Feature supportContext = new Feature(1L, "support_context_feature_id");
        // The only descriptor with version 2; every other one here uses version 1.
        GET_CURRENT_LOCATION = new Feature(2L, "get_current_location");
        GET_LAST_LOCATION_WITH_REQUEST = new Feature(1L, "get_last_location_with_request");
        Feature mockMode = new Feature(1L, "set_mock_mode_with_callback");
        Feature mockLocation = new Feature(1L, "set_mock_location_with_callback");
        Feature injectLocation = new Feature(1L, "inject_location_with_callback");
        LOCATION_UPDATES_WITH_CALLBACK = new Feature(1L, "location_updates_with_callback");
        Feature safeParcelableInIntents = new Feature(1L, "use_safe_parcelable_in_intents");
        Feature flpDebugUpdates = new Feature(1L, "flp_debug_updates");
        Feature locationAccuracyEnabled = new Feature(1L, "google_location_accuracy_enabled");
        GEOFENCES_WITH_CALLBACK = new Feature(1L, "geofences_with_callback");
        ALL_FEATURES = new Feature[]{ulrPrivate, sleepSegmentRequest, lastActivity, supportContext, GET_CURRENT_LOCATION,
                GET_LAST_LOCATION_WITH_REQUEST, mockMode, mockLocation, injectLocation, LOCATION_UPDATES_WITH_CALLBACK,
                safeParcelableInIntents, flpDebugUpdates, locationAccuracyEnabled, GEOFENCES_WITH_CALLBACK,
                new Feature(1L, "location_enabled")};
    }

    /**
     * Attaches exception to throwable as suppressed, unless both are the same object, since a
     * throwable cannot suppress itself. Below API 19 it uses the reflected method from
     * SuppressedMethodHolder and does nothing when that is null. An unknown (null) SDK version
     * goes straight to addSuppressed.
     */
    public static final void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer sdkVersion = SdkVersionHolder.sdkVersion;
                if (sdkVersion != null && sdkVersion.intValue() < 19) {
                    Method method = SuppressedMethodHolder.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(throwable, exception);
                        return;
                    }
                    return;
                }
                throwable.addSuppressed(exception);
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, including the null checks and reflection errors, leaves
            // unchanged and undeclared.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Calls build on the queue before count is read; a count of zero or less returns the shared
     * Chunk.EMPTY, and any other count returns the same chunk.
     */
    public static final Chunk normalizeEmpty(Chunk chunk) {
        ChunkQueue chunkQueue = chunk.queue;
        chunkQueue.build();
        return chunkQueue.count <= 0 ? Chunk.EMPTY : chunk;
    }

    public static final void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Consumes arrays from the front of the deque into one array of totalLength. If the first
     * array is already exactly that long, it is returned without a copy. Example: arrays of 128
     * and 512 bytes with totalLength 200 give a copy of the 128, then the first 72 bytes of the
     * second.
     */
    public static final byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            // An empty deque gives a new zero-length array, whatever totalLength is.
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) chunks.remove();
            int count = Math.min(remaining, next.length);
            // totalLength - remaining is the next free index, so each copy lands right after the
            // bytes already placed.
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    /**
     * Registers a prebuilt LibraryVersion as a component that provides only the unqualified
     * LibraryVersion type and has no dependencies, with DispatchCallback wrapping the instance as
     * its factory.
     */
    public static final Component buildComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        HashSet providedTypes = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedTypes.add(ComponentTypes.unqualified(LibraryVersion.class));
        DispatchCallback factory = new DispatchCallback(0, libraryVersion);
        // The type and dependency sets are passed as fresh copies; publishedEvents is passed as
        // the original empty set.
        return new Component(null, new HashSet<>(providedTypes), new HashSet<>(dependencies), 0, 1, factory, publishedEvents);
    }

    /**
     * A null drawable gives null. With a colour list, it returns a wrapped, mutated drawable and
     * applies mode when mode is non-null. Without one, it returns the same drawable, calling
     * mutate on it first below API 23.
     */
    public static final Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawableMutate;
        boolean preMarshmallow;
        if (Build.VERSION.SDK_INT < 23) {
            preMarshmallow = true;
        } else {
            preMarshmallow = false;
        }
        if (drawable != null) {
            if (colorStateList != null) {
                drawableMutate = DrawableCompatWrapper.wrap(drawable).mutate();
                if (mode != null) {
                    DrawableTint.setTintMode(drawableMutate, mode);
                }
            } else if (preMarshmallow) {
                drawable.mutate();
                drawableMutate = drawable;
            } else {
                drawableMutate = drawable;
            }
        } else {
            drawableMutate = null;
        }
        return drawableMutate;
    }

    /**
     * Suspends the caller for timeMillis through the context's dispatcher. A zero or negative
     * delay returns Unit at once. Long.MAX_VALUE is never scheduled, so nothing here resumes that
     * continuation.
     */
    public static final Object delay(long timeMillis, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        if (timeMillis <= 0) {
            return unit;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, Intrinsics.intercepted(continuation));
        cancellableContinuation.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            getDispatcher(cancellableContinuation.context).scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
        // Only the COROUTINE_SUSPENDED marker is passed back to the caller; any other result from
        // getResult is reported as Unit.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Builds a LibraryVersion component with kind 1 that needs a Context; its factory is an
     * AndroidPlatformComponent holding name and componentFactory, not a prebuilt version as in
     * buildComponent.
     */
    public static final Component createComponent(String name, ComponentFactory componentFactory) {
        ComponentBuilder componentBuilder = new ComponentBuilder(LibraryVersion.class, new Class[0]);
        componentBuilder.kind = 1;
        componentBuilder.dependsOn(Dependency.required(Context.class));
        componentBuilder.factory = new AndroidPlatformComponent(name, componentFactory, 0);
        return componentBuilder.build();
    }

    /**
     * A ColorDrawable gives a list holding its single colour, and on API 29 and up a
     * ColorStateListDrawable gives its own list. Any other drawable, null included, gives null.
     */
    public static final ColorStateList extractColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Uses the element under ContextKey.KEY only when it is a CoroutineDispatcher; a missing or
     * differently typed element falls back to Dispatchers.INSTANCE.
     */
    public static final CoroutineDispatcher getDispatcher(CoroutineContext coroutineContext) {
        CoroutineDispatcher coroutineDispatcher;
        ContextElement element = coroutineContext.get(ContextKey.KEY);
        if (element instanceof CoroutineDispatcher) {
            coroutineDispatcher = (CoroutineDispatcher) element;
        } else {
            coroutineDispatcher = null;
        }
        if (coroutineDispatcher == null) {
            return Dispatchers.INSTANCE;
        }
        return coroutineDispatcher;
    }

    /**
     * Codes 1, 9, 11 and 12 and anything outside -1 to 22 share the default branch. For example,
     * 12 gives "unknown status code: " joined with 12 by concat.
     */
    public static final String statusCodeToString(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 1:
            case 9:
            case 11:
            case 12:
            default:
                return StringFormatter.concat("unknown status code: ", i);
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
    }

    /**
     * Any input type other than 0, which is TYPE_NULL, counts as having one.
     */
    public static final boolean hasInputType(EditText editText) {
        if (editText.getInputType() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns a typeface whose weight is the original plus fontWeightAdjustment, kept within 1 and
     * 1000 by coerceIn, with italic preserved; for example, 400 plus 300 gives 700. Returns null
     * below API 31, for a null typeface, or when the adjustment is 0 or Integer.MAX_VALUE, the
     * undefined marker.
     */
    public static final Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        return Typeface.create(typeface, CoroutineScopes.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
    }

    /**
     * A colour of 0 clears any tint. Only API 21 uses a SRC_IN colour filter; every other level
     * goes through DrawableTint.
     */
    public static final void setDrawableTint(Drawable drawable, int color) {
        boolean hasColor;
        if (color != 0) {
            hasColor = true;
        } else {
            hasColor = false;
        }
        if (Build.VERSION.SDK_INT == 21) {
            if (hasColor) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
            return;
        }
        if (hasColor) {
            DrawableTint.setTint(drawable, color);
        } else {
            DrawableTint.setTintList(drawable, null);
        }
    }

    /**
     * Reads to end of stream, then joins the buffers with the count actually read. Buffer sizes
     * quadruple below 4096 and double after, giving 128, 512, 2048, 8192, 16384 and so on. Input
     * longer than 2147483639 bytes throws OutOfMemoryError.
     */
    public static final byte[] readAllBytes(LimitedInputStream inputStream) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the max yields 128 and the min leaves it at 128.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            // Shrinks the last buffer so the total never passes the cap.
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                // Ending partway through a buffer is fine, because joinChunks copies only
                // totalRead bytes; for example, 200 bytes arrive as 128 plus 72 of a 512-byte
                // buffer. An empty stream gives a zero-length array.
                if (read == -1) {
                    return joinChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Growth is computed in long and clamped to int range, so doubling a large size cannot
            // overflow.
            long nextSize = (long) bufferSize;
            if (bufferSize < 4096) {
                nextSize *= (long) 4;
            } else {
                nextSize *= (long) 2;
            }
            if (nextSize <= 2147483647L) {
                if (nextSize < -2147483648L) {
                    bufferSize = Integer.MIN_VALUE;
                } else {
                    bufferSize = (int) nextSize;
                }
            } else {
                bufferSize = Integer.MAX_VALUE;
            }
        }
        // At the cap, one more readable byte means the input cannot fit in one array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }

    public static final Qualifier createLogger(String name) {
        return new Qualifier(name);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyRethrow(...), which ends
        // that branch for the compiler.
        throw (T) thrown;
    }
}
