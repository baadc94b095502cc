/*
 * Declares a Huawei install-referrer state listener that adds no members.
 */
package app.ads;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class HuaweiReferrerListener implements InstallReferrerStateListener {}
