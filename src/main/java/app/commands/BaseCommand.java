/*
 * Abstract ViewCommand subtype with no state, serving as DialogCommand's parent.
 */
package app.commands;

import app.viewmodel.ViewCommand;

public abstract class BaseCommand extends ViewCommand {

    public BaseCommand()
    {
    }
}
