/*
 * Holds the JSON converter's log tag, its simple class name.
 */
package app.json;

public abstract class JsonLog {

    public static final String TAG = JsonConverter.class.getSimpleName();
}
