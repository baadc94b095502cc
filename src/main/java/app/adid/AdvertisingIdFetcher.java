package app.adid;

import C8.l_2;

import G8.e_2;

import I8.h_2;

import P8.p_2;

import Z8.B_2;

import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Coroutine body that looks up the device identifier with the stored context. It never suspends,
 * so l returns the string directly.
 */
public final class AdvertisingIdFetcher extends h_2 implements p_2 {
    public final ContextStore val$contextHolder;

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new AdvertisingIdFetcher(this.val$contextHolder, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher) a((B_2) obj, (e_2) obj2)).l(l_2.a);
    }

    public AdvertisingIdFetcher(ContextStore ContextStore, e_2 continuation) {
        super(2, continuation);
        this.val$contextHolder = ContextStore;
    }

    @Override
    public final Object l(Object obj) {
        String string;
        H8.a_2 coroutineSingletons = H8.a_2.COROUTINE_SUSPENDED;
        v6.a_2.t(obj);
        // Falls back to ANDROID_ID when no advertising ID is available.
        try {
            // This call blocks and may not run on the main thread; there it throws, and the catch
            // below would then always use ANDROID_ID.
            string = AdvertisingIdClient.getAdvertisingIdInfo(this.val$contextHolder.context).a;
            // A null id from the client takes the same fallback, so the result is null only when
            // ANDROID_ID is null too.
            if (string == null) {
                string = Settings.Secure.getString(this.val$contextHolder.context.getContentResolver(), "android_id");
            }
        } catch (Exception unused) {
            string = Settings.Secure.getString(this.val$contextHolder.context.getContentResolver(), "android_id");
        }
        return string;
    }
}
