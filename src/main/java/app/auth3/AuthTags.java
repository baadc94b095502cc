/*
 * TAG holds LoginUseCase's simple class name, read once when this class initialises.
 */
package app.auth3;

public abstract class AuthTags {
    public static final String TAG = LoginUseCase.class.getSimpleName();
}
