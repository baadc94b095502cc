package app.auth3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.util.Patterns;
import app.validation.ValidationRules;

public final class EmailValidator {
    public final ValidationRules rules;

    public EmailValidator(ValidationRules rules) {
        this.rules = rules;
    }

    public final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        rules.getClass();
        // Valid only when StringsKt.isBlank returns false and the platform email pattern matches the entire
        // string.
        return !StringsKt.isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The name the screens use for isValidEmail. */
    public final boolean isValid(String email) {
        return isValidEmail(email);
    }
}
