package app.auth3;

import t6.d_2;

public final class PasswordValidator {
    public static boolean isValidPassword(String password) {
        d_2.h(password, "password");
        // Any non-empty string passes, including one made only of spaces.
        return password.length() > 0;
    }
}
