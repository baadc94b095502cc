/*
 * Decides whether three form inputs pass: the email through the held EmailValidator, the password
 * through the static PasswordValidator.isValidPassword, and the confirmation only for being
 * non-blank.
 */
package app.result2;

import kotlin.text.StringsKt;
import app.auth3.EmailValidator;
import app.auth3.PasswordValidator;

public final class InputValidator {
    public final EmailValidator firstValidator;
    public final PasswordValidator secondValidator;

    public InputValidator(EmailValidator emailValidator, PasswordValidator passwordValidator) {
        firstValidator = emailValidator;
        secondValidator = passwordValidator;
    }

    public final boolean isValid(String email, String password, String confirmPassword) {
        boolean isValidEmail = firstValidator.isValidEmail(email);
        boolean isValidPassword = PasswordValidator.isValidPassword(password);
        // confirmPassword goes only through StringsKt.isBlank and is never compared with password in this
        // method.
        boolean isEmptyConfirmPassword = StringsKt.isBlank(confirmPassword);

        // All three checks run before they are combined, so both validators are called even when
        // the email fails; for example, a valid email and password with confirmation "  " give
        // false.
        return isValidEmail && isValidPassword && !isEmptyConfirmPassword;
    }
}
