/*
 * One shared RefreshAction instance, a BaseAction subtype with no fields.
 */
package app.commands;

public final class RefreshAction extends BaseAction {

    public static final RefreshAction refresh = new RefreshAction();

}
