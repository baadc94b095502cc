package app.auth3;

import Y8.k_2;
import android.util.Patterns;
import app.validation.ValidationRules;
import t6.d_2;

public final class EmailValidator {
    public final ValidationRules rules;

    public EmailValidator(ValidationRules rules) {
        this.rules = rules;
    }

    public final boolean isValidEmail(String email) {
        d_2.h(email, "email");
        rules.getClass();
        // Valid only when k_2.K0 returns false and the platform email pattern matches the entire
        // string.
        return !k_2.K0(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
