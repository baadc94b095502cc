/*
 * Holds a log tag set to SessionLoader's simple class name when this class loads.
 */
package app.auth4;

public abstract class AuthTags {

    public static final String TAG = SessionLoader.class.getSimpleName();

}
