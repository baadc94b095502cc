package app.merchant.offers;

import app.viewmodel.Merchant2;

/**
 * Base class for merchant offer actions.
 */
public abstract class MerchantAction extends Merchant2 {
}
