/*
 * Runs as a two-argument coroutine body that reads a device identifier using the context held by a
 * ContextStore. create builds a fresh instance for each run. invoke creates one and runs
 * invokeSuspend with Unit, and its return value is the identifier string itself, which may be
 * null.
 */
package app.adid;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;





import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Coroutine body that looks up the device identifier with the stored context. It never suspends,
 * so invokeSuspend returns the string directly.
 */
public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextStore val$contextHolder;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdFetcher(this.val$contextHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public AdvertisingIdFetcher(ContextStore ContextStore, Continuation continuation) {
        super(2, continuation);
        this.val$contextHolder = ContextStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed on resume carries a failure. Otherwise that value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        // Falls back to ANDROID_ID when no advertising ID is available.
        try {
            // getAdvertisingIdInfo is a blocking call, so this body belongs on a background
            // dispatcher. The id it returns may be null, which leads to the secure-settings lookup
            // below.
            string = AdvertisingIdClient.getAdvertisingIdInfo(this.val$contextHolder.context).getId();
            if (string == null) {
                string = Settings.Secure.getString(this.val$contextHolder.context.getContentResolver(), "android_id");
            }
        } catch (Exception unused) {
            // Any exception from the advertising-id lookup lands here. Settings.Secure.getString
            // can still return null when the setting has no value.
            string = Settings.Secure.getString(this.val$contextHolder.context.getContentResolver(), "android_id");
        }
        return string;
    }
}
