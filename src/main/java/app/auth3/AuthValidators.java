/*
 * Bundles an email validator and a password validator so both can be passed around as one object.
 */
package app.auth3;

public final class AuthValidators {
    public final EmailValidator emailValidator;
    public final PasswordValidator passwordValidator;

    public AuthValidators(EmailValidator emailValidator, PasswordValidator passwordValidator) {
        this.emailValidator = emailValidator;
        this.passwordValidator = passwordValidator;
    }
}
