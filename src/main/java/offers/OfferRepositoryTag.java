/*
 * Holds tag, the simple class name of OfferSubCategoryCounter, read once at class load.
 */
package offers;

public abstract class OfferRepositoryTag {
   public static final String tag = OfferSubCategoryCounter.class.getSimpleName();
}
