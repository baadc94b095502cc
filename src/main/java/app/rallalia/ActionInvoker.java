/*
 * Zero-argument callback that forwards a user action from RallaLiaFragment to its OffersViewModel,
 * with the action chosen by kind.
 */
package app.rallalia;

import app.offers5.BackEvent;
import app.offers5.OffersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
    public final int kind;
    public final RallaLiaFragment fragment;

    public ActionInvoker(RallaLiaFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        Unit invokable = Unit.INSTANCE;
        BackEvent obj = BackEvent.INSTANCE;
        RallaLiaFragment fragment = this.fragment;
        int kind = this.kind;
        // Both switch levels come down to one rule: kind 0 calls dismiss(), and any other kind
        // sends BackEvent.INSTANCE through onEvent. The fragment uses kind 0 for the plain error's
        // retry action and kind 1 for the detailed error.
        switch (kind) {
        case 0:
            switch (kind) {
            case 0:
                ((OffersViewModel) fragment.viewModelLazy.getValue()).dismiss();
                break;
            default:
                ((OffersViewModel) fragment.viewModelLazy.getValue()).onEvent(obj);

            }
            break;
        default:
            switch (kind) {
            case 0:
                ((OffersViewModel) fragment.viewModelLazy.getValue()).dismiss();
                break;
            default:
                ((OffersViewModel) fragment.viewModelLazy.getValue()).onEvent(obj);
            }
        }

        // Returns Unit to satisfy the Function0 contract.
        return invokable;
    }

}
