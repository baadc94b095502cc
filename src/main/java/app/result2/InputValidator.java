package app.result2;

import Y8.k_2;
import app.auth3.EmailValidator;
import app.auth3.PasswordValidator;

public final class InputValidator {
    public final EmailValidator firstValidator;
    public final PasswordValidator secondValidator;

    public InputValidator(EmailValidator emailValidator, PasswordValidator passwordValidator) {
        firstValidator = emailValidator;
        secondValidator = passwordValidator;
    }

    /**
     * All three checks run before they are combined, so both validators are called even when the
     * email fails.
     */
    public final boolean isValid(String email, String password, String confirmPassword) {
        boolean isValidEmail = firstValidator.isValidEmail(email);
        boolean isValidPassword = PasswordValidator.isValidPassword(password);
        // confirmPassword goes only through k_2.K0 and is never compared with password in this
        // method.
        boolean isEmptyConfirmPassword = k_2.K0(confirmPassword);

        return isValidEmail && isValidPassword && !isEmptyConfirmPassword;
    }
}
