/*
 * Abstract base for settings screen states; it adds nothing to Merchant2.
 */
package app.settings2;

import app.viewmodel.Merchant2;

public abstract class BaseState extends Merchant2 {
}
