/*
 * Holds the log tag, the fragment's simple class name, that initialize uses.
 */
package app.ui.credentials;

public abstract class ChangeCredentialsTags {
    public static final String TAG = ChangeCredentialsFragment.class.getSimpleName();
}
