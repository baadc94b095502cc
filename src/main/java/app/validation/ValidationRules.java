package app.validation;

/**
 * The form checks' shared settings; EmailValidator holds one (the email pattern itself is the
 * platform's Patterns.EMAIL_ADDRESS).
 */
public final class ValidationRules {
}
