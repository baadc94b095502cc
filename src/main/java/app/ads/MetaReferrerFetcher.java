/*
 * Coroutine body that reads no referrer data and only reports that no Facebook App ID is provided.
 * invoke creates a fresh instance for the continuation, runs invokeSuspend, discards its value and
 * returns null. invokeSuspend itself writes the debug message and also yields null, so callers
 * receive no referrer details.
 */
package app.ads;

import io.branch.referral.PrefHelper;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class MetaReferrerFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public MetaReferrerFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new MetaReferrerFetcher(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((MetaReferrerFetcher) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);

        try {
            // The try guards only the debug write; if that write throws, the exception is logged
            // through PrefHelper.LogAlways instead, and null is still returned.
            PrefHelper.Debug("No Facebook App ID provided. Can't check for Meta Install Referrer");
        } catch (Exception exception) {
            PrefHelper.LogAlways("Exception in getMetaInstallReferrerDetails: " + exception);
        }

        return null;
    }

}
