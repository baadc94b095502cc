/*
 * Abstract Merchant2 subtype that the account update classes here extend; it adds no members.
 */
package app.account3;

import app.viewmodel.Merchant2;

public abstract class AccountUpdate extends Merchant2 {
}
