/*
 * Accepts any non-null password of length one or more, including one made only of spaces.
 */
package app.auth3;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidator {
    public static boolean isValidPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return password.length() > 0;
    }
}
