/*
 * Common parent of merchant screen states such as DisplayMerchantUiItems and VoucherImageFail.
 */
package app.display;

import app.viewmodel.Merchant2;

public abstract class MerchantUiState extends Merchant2 {
}
