package app.navigation;

import android.content.Context;

/**
 * Opens the help centre's contact links; each row passes the string resource of its link.
 */
public final class ContactHelper {

    public final Messenger messenger;

    public ContactHelper(AppNavigator navigator) {
        this.messenger = new Messenger(navigator);
    }

    public static final class Messenger {
        public final AppNavigator navigator;

        public Messenger(AppNavigator navigator) {
            this.navigator = navigator;
        }

        /** Opens the link that string resource [res] holds. */
        public void show(int res, Context context) {
            navigator.openUrlResource(res, context);
        }
    }
}
