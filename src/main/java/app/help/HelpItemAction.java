/*
 * Runs one help-center row as a Kotlin function that takes no arguments. invoke calls perform for
 * every actionId and returns Unit, and perform switches on actionId. Selector 1 opens a new
 * FaqFragment through the fragment's navigator. Selectors 0, 2, 3 and 4, and any other value, show
 * a different string resource through the contact helper's messenger in the fragment's context.
 */
package app.help;

import android.content.Context;

import app.navigation.ContactHelper;

import app.faq.FaqFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.HomeNavigator;

public final class HelpItemAction extends Lambda implements Function0 {
    /**
     * HelpCenterFragment passes 0 to 5; any value other than 0 to 4 falls to perform's default
     * message.
     */
    public final int actionId;
    public final HelpCenterFragment fragment;

    public HelpItemAction(HelpCenterFragment helpCenterFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = helpCenterFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so the switch only makes sure perform runs before Unit
        // is returned.
        switch (this.actionId) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            case 4:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    // Runs the help option selected by actionId.
    public final void perform() {
        HelpCenterFragment helpCenterFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // Reading the lazy here creates the helper on the first click that needs it, not
                // when the screen opens.
                ContactHelper contactHelper = (ContactHelper) helpCenterFragment.contactHelper.getValue();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = helpCenterFragment.requireContext();
                contactHelper.messenger.show(2131952153, context);
                break;
            case 1:
                int i = HelpCenterFragment.$stable;
                ((HomeNavigator) helpCenterFragment.navigator.getValue()).navigateTo(helpCenterFragment, new FaqFragment());
                break;
            case 2:
                ContactHelper contactHelper2 = (ContactHelper) helpCenterFragment.contactHelper.getValue();
                Context context2 = helpCenterFragment.requireContext();
                contactHelper2.messenger.show(2131952154, context2);
                break;
            case 3:
                ContactHelper contactHelper3 = (ContactHelper) helpCenterFragment.contactHelper.getValue();
                Context context3 = helpCenterFragment.requireContext();
                contactHelper3.messenger.show(2131952155, context3);
                break;
            case 4:
                ContactHelper contactHelper4 = (ContactHelper) helpCenterFragment.contactHelper.getValue();
                Context context4 = helpCenterFragment.requireContext();
                contactHelper4.messenger.show(2131952156, context4);
                break;
            default:
                ContactHelper contactHelper5 = (ContactHelper) helpCenterFragment.contactHelper.getValue();
                Context context5 = helpCenterFragment.requireContext();
                contactHelper5.messenger.show(2131952157, context5);
                break;
        }
    }
}
