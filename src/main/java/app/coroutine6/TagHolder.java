package app.coroutine6;

public abstract class TagHolder {

    /**
     * The tag is the caller's simple class name, so renaming CoroutineRunner changes every logged
     * tag.
     */
    public static final String TAG = CoroutineRunner.class.getSimpleName();
}
