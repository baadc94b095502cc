package storage;

import app.keywords.KeywordListener;

import app.prefs.PreferenceStore;

import app.state.PrefNames;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads per-campaign impression values from the preference store, and on each keyword entry
 * repoints that store at a name built from the device and account.
 */
public final class PrefsAccountStore implements KeywordListener {
    public final PreferenceStore prefStore;


    public PrefsAccountStore(PreferenceStore prefStore) {
        this.prefStore = prefStore;
    }

    @Override // app.keywords.KeywordListener
    public final void onEntry(String deviceId, String accountId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        PrefNames.instance.prepare();
        String prefName = PrefNames.build(deviceId, 2, accountId);
        PreferenceStore store = this.prefStore;
        store.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefName, "prefName");
        // Later reads through prefStore use this name, so it must be set before getImpressions is
        // called for the account.
        store.prefName = prefName;
    }

    public final List getImpressions(String campaignId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        String prefKey = "__impressions_".concat(campaignId);
        String impressionStr = this.prefStore.getString(prefKey, "");
        // A null or blank stored value returns early without parsing.
        if (impressionStr == null || kotlin.text.StringsKt.isBlank(impressionStr)) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList impressions = new ArrayList();
        for (String impressionStrItem : (Iterable<String>) kotlin.text.StringsKt.split(impressionStr, new String[]{","}, false, 0)) {
            Long impression = kotlin.text.StringsKt.toLongOrNull(impressionStrItem);
            // Items whose parse yields null are dropped rather than failing the whole list.
            if (impression != null) {
                impressions.add(impression);
            }
        }
        return impressions;
    }
}
