/*
 * Callback that receives the MeasureType a sort choice resolves to.
 */
package sort;

import app.offers.MeasureType;

public interface OnSortSelectedListener {
    void onSortSelected(MeasureType sort);
}
