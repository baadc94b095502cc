/*
 * Suspended-state holder for SettingsViewModel.loadItems, whose fields keep its locals across
 * suspension points. Resuming stores the result, sets the sign bit of labelBits, and calls
 * loadItems again with false and this state.
 */
package app.settings2;

import settings.ExpiredMembershipSettingsItem;

import java.util.List;

public final class ContinuationState extends I8.c_2 {
    public List cachedResult;
    public boolean flag;
    public int index;
    public SettingsViewModel tempViewModel;
    public ExpiredMembershipSettingsItem expiredMembershipItem;
    public Object[] argsA;
    public Object[] argsB;
    public int labelBits;
    public final SettingsViewModel settingsViewModel;
    public Object result;

    public ContinuationState(SettingsViewModel settingsViewModel, G8.e_2 continuation) {
        super(continuation);
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SettingsViewModel.loadItems(this.settingsViewModel, false, this);
    }
}
