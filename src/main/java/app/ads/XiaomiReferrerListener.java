/*
 * Declares a Xiaomi apps-referrer state listener that adds no members.
 */
package app.ads;

import com.miui.referrer.api.GetAppsReferrerStateListener;

public final class XiaomiReferrerListener implements GetAppsReferrerStateListener {}
