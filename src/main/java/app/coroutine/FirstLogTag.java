/*
 * Holds a log tag equal to GetSavingsUseCase's simple class name.
 */
package app.coroutine;

public abstract class FirstLogTag {
    public static final String TAG = GetSavingsUseCase.class.getSimpleName();
}
