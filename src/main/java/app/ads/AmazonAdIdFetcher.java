/*
 * Reads the device's limit_ad_tracking and advertising_id entries from Settings.Secure as a
 * coroutine body that never suspends. invoke builds a fresh instance bound to the given
 * continuation through create and runs invokeSuspend at once. The result is a Pair of the tracking
 * flag as an Integer and the id string, or null when the lookup throws.
 */
package app.ads;

import io.branch.referral.PrefHelper;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AmazonAdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AmazonAdIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new AmazonAdIdFetcher(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AmazonAdIdFetcher) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


        // Rethrows if the resume value carries a failure; on the first run it is Unit, so nothing
        // is thrown here.
        ResultKt.throwOnFailure($result);

        Pair amazonFireAdvertisingInfo = null;


        try {
            ContentResolver resolver = this.context.getContentResolver();
            // getInt without a default throws Settings.SettingNotFoundException when the entry is
            // absent, and the catch below turns that into a null result rather than a Pair.
            int limitAdTracking = Settings.Secure.getInt(resolver, "limit_ad_tracking");
            Integer amazonAdLimitTrackingValue = limitAdTracking;
            String amazonAdvertisingId = Settings.Secure.getString(resolver, "advertising_id");

            amazonFireAdvertisingInfo = new Pair(amazonAdLimitTrackingValue, amazonAdvertisingId);
        } catch (Exception ex) {
            PrefHelper.Debug("Caught getAmazonFireAdvertisingInfo exception: " + ex);
        }

        return amazonFireAdvertisingInfo;
    }
}
