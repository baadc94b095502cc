package tabs;

/** Log tag of the home screen. */
public final class HomeTags {

    public static final String TAG = "HomeActivity";

    private HomeTags() {
    }
}
