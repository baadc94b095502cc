package offers;

/** What an offer search around a point gave: {@link MerchantsSuccess}, {@link EmptyMerchants} or a {@link MerchantsLoadOutcome}. */
public abstract class SearchOutcome {
}
