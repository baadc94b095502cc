/*
 * Gives AppNavigator's reports their log tag, the class's simple name.
 */
package app.navigation;

public abstract class NavigationTags {
    public static final String TAG = AppNavigator.class.getSimpleName();
}
