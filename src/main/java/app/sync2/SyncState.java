/*
 * Common parent for sync states such as SyncReady.
 */
package app.sync2;

import app.viewmodel.Merchant2;

public abstract class SyncState extends Merchant2 {
}
