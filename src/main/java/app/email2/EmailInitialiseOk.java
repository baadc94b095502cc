/*
 * Singleton event type kept in INSTANCE because it carries no fields.
 */
package app.email2;

public final class EmailInitialiseOk extends EmailValidatorBase {

    public static final EmailInitialiseOk INSTANCE = new EmailInitialiseOk();
}
