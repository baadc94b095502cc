package app.ui.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen whose error rows offer a retry: the action a retry tap runs.
 */
public interface CallbackEntry {
    Function0<Unit> retryAction();
}
