/*
 * Memberless abstract base that groups the search actions under Merchant2.
 */
package app.search.action;

import app.viewmodel.Merchant2;

public abstract class SearchAction extends Merchant2 {
}
