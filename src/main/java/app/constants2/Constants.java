/*
 * One shared BuildDetailsState, created once with the argument 15, for any caller to reuse.
 */
package app.constants2;

import app.common.BuildDetailsState;

public abstract class Constants {

    public static final BuildDetailsState defaultCache = new BuildDetailsState(15);
}
