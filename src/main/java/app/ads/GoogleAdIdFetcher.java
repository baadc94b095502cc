/*
 * Fetches the Google Play services advertising id info as a coroutine body that never suspends.
 * invoke creates a fresh copy bound to the supplied continuation and runs invokeSuspend directly,
 * which returns the AdvertisingIdClient.Info or null.
 */
package app.ads;

import io.branch.referral.PrefHelper;
import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class GoogleAdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public GoogleAdIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new GoogleAdIdFetcher(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GoogleAdIdFetcher) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);

        AdvertisingIdClient.Info googleAdvertisingInfo = null;
        try {
            // Any exception from the lookup is logged and leaves the result null, so callers must
            // treat null as no id being available.
            googleAdvertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Exception ex) {
            PrefHelper.Debug("Caught getGoogleAdvertisingInfoObject exception: " + ex);
        }

        return googleAdvertisingInfo;
    }

    /**
     * Captured at construction and handed to each copy made by create.
     */
    public final Context context;
}
