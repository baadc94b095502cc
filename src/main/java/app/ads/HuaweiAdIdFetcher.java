/*
 * Fetches the Huawei advertising id info with the same create-then-invokeSuspend pattern as the
 * other fetchers, returning the AdvertisingIdClient.Info or null.
 */
package app.ads;

import android.content.Context;
import com.bumptech.glide.c_2;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HuaweiAdIdFetcher extends SuspendLambda implements Function2 {

    /**
     * Passed on by create so each new instance queries the same context.
     */
    public final Context context;

    public HuaweiAdIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new HuaweiAdIdFetcher(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HuaweiAdIdFetcher) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        t6.d_2.x();

        v6.a_2.t($result);

        AdvertisingIdClient.Info huaweiAdvertisingInfo = null;
        try {
            // The lookup runs synchronously inside invokeSuspend; any exception is caught, its
            // text passed to c_2.Q, and null is returned, so a failed lookup does not propagate to
            // the caller.
            huaweiAdvertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Exception ex) {
            c_2.Q("Caught getHuaweiAdvertisingInfoObject exception: " + ex);
        }

        return huaweiAdvertisingInfo;
    }
}
