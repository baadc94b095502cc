/*
 * Countdown timer that runs for the given number of milliseconds and ticks once a second, doing
 * nothing on each tick; when it expires, it tells the owning receiver that its lifetime is over.
 */
package I1;

import android.os.CountDownTimer;

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver;

public final class b_2 extends CountDownTimer {
    public final CTFirebaseMessagingReceiver a;

    @Override
    public final void onFinish() {
        int i = CTFirebaseMessagingReceiver.f;
        this.a.a("receiver life time is expired");
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    public b_2(CTFirebaseMessagingReceiver receiver, long lifetimeMillis) {
        super(lifetimeMillis, 1000L);
        this.a = receiver;
    }
}
