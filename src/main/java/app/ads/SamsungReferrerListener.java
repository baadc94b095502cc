/*
 * Declares a Samsung install-referrer state listener that adds no members.
 */
package app.ads;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class SamsungReferrerListener implements InstallReferrerStateListener {}
