package app.coroutine;

/** Log tag of the savings requests. */
public final class SavingsTags {
    public static final String TAG = "GetSavingsUseCase";

    private SavingsTags() {
    }
}
