/*
 * Tag string equal to MessageFetcher's simple class name, computed once at class load.
 */
package app.result;

public abstract class ResultTags {

    public static final String TAG = MessageFetcher.class.getSimpleName();
}
