package offers;

/** Outcome of an offer search by term: {@link MerchantsCachedOutcome}, {@link NoOffersSearchOutcome} or one of {@link ErrorKinds}. */
public abstract class SubCategoryStatus {
}
