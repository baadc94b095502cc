package offers;

/** What loading the online offers gave: {@link MerchantsListOutcome}, {@link NoMerchantsOutcome} or a {@link MerchantsEmptyOutcome}. */
public abstract class MerchantsOutcome {
}
