/*
 * The single shared SearchResult that MerchantFinder returns when no merchant matches.
 */
package app.search2;

public final class NoMerchantFound extends SearchResult {
    public static final NoMerchantFound instance = new NoMerchantFound();
}
