package branch;

/** Log tag of the Branch deep-link handling. */
public final class BranchLog {

    public static final String TAG = "BranchLinkHandler";

    private BranchLog() {
    }
}
