package tabs;

import com.obralix.coupons.ui.home.FragmentStackManager;

/** A screen that keeps its tabs' back stacks in a FragmentStackManager. */
public interface StackManagerHost extends app.home.HostActivityCallbacks {

    FragmentStackManager getStackManager();
}
