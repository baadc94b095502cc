/*
 * Abstract parent of InitialiseState and InitialiseEmail that extends Merchant2 and adds no
 * members.
 */
package app.email2;

import app.viewmodel.Merchant2;

public abstract class InitialiseStateBase extends Merchant2 {
}
