/*
 * Points a shared PreferenceStore at a preference name built from device and account, and reads
 * per-campaign impression values from it. onEntry rewrites the store's prefName, so later reads
 * use the name for the latest pair.
 */
package storage;

import app.keywords.KeywordListener;

import app.prefs.PreferenceStore;

import app.state.PrefNames;

import java.util.ArrayList;
import java.util.List;

public final class PrefsAccountStore implements KeywordListener {
    public final PreferenceStore prefStore;


    public PrefsAccountStore(PreferenceStore prefStore) {
        this.prefStore = prefStore;
    }

    @Override // app.keywords.KeywordListener
    public final void onEntry(String deviceId, String accountId) {
        t6.d_2.h(deviceId, "deviceId");
        t6.d_2.h(accountId, "accountId");
        PrefNames.instance.prepare();
        // PrefNames.build receives deviceId, the constant 2 and accountId, and its result replaces
        // prefName on the shared store.
        String prefName = PrefNames.build(deviceId, 2, accountId);
        PreferenceStore store = this.prefStore;
        store.getClass();
        t6.d_2.h(prefName, "prefName");
        store.prefName = prefName;
    }

    public final List getImpressions(String campaignId) {
        t6.d_2.h(campaignId, "campaignId");
        String prefKey = "__impressions_".concat(campaignId);
        // The key is "__impressions_" followed by the campaign id, for example "__impressions_42"
        // for id "42".
        String impressionStr = this.prefStore.getString(prefKey, "");
        // A null string, or one for which K0 returns true, returns the shared D8.o_2.e value
        // instead of a new list.
        if (impressionStr == null || Y8.k_2.K0(impressionStr)) {
            return D8.o_2.e;
        }
        ArrayList impressions = new ArrayList();
        for (String impressionStrItem : (Iterable<String>) Y8.k_2.U0(impressionStr, new String[]{","})) {
            Long impression = Y8.i_2.z0(impressionStrItem);
            // Pieces for which z0 returns null are dropped without error, so one bad piece does
            // not lose the rest.
            if (impression != null) {
                impressions.add(impression);
            }
        }
        return impressions;
    }
}
