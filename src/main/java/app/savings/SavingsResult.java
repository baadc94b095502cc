package app.savings;

/** What fetching the savings history (E#17) gives: {@link SavingsDetails} or an {@link ErrorState}. */
public abstract class SavingsResult {
}
