/*
 * The command classes here extend this abstract AccountEvent subtype, which adds no members.
 */
package app.account3;

import app.events.AccountEvent;

public abstract class AccountCommand extends AccountEvent {
}
