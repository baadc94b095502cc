/*
 * Holds a log tag equal to GetSavingsHistoryUseCase's simple class name.
 */
package app.coroutine;

public abstract class SecondLogTag {
    public static final String TAG = GetSavingsHistoryUseCase.class.getSimpleName();
}
