/*
 * Holds tag, the simple class name of OfferSearchRepository, computed at class load.
 */
package offers;

public abstract class SearchRepositoryTag {
   public static final String tag = OfferSearchRepository.class.getSimpleName();
}
