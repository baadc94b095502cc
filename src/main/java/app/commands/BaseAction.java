package app.commands;

import app.account.AccountEvent;

/**
 * Empty base that puts actions into the AccountEvent hierarchy.
 */
public abstract class BaseAction extends AccountEvent {

    public BaseAction()
    {
    }
}
