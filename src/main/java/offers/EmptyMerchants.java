/*
 * A single shared search outcome with no fields, reached through INSTANCE.
 */
package offers;

public final class EmptyMerchants extends SearchOutcome {

    public static final EmptyMerchants INSTANCE = new EmptyMerchants();

}
