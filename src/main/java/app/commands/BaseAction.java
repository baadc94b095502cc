/*
 * Abstract base for action events: an AccountEvent subtype adding no state.
 */
package app.commands;

import app.events.AccountEvent;

public abstract class BaseAction extends AccountEvent {

    public BaseAction()
    {
    }
}
