package app.coroutine6;

public abstract class TagHolder {

    /**
     * The tag is the caller's simple class name, so renaming ResumeCaller changes every logged
     * tag.
     */
    public static final String TAG = ResumeCaller.class.getSimpleName();
}
