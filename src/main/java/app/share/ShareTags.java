/*
 * Log tag shared by the share classes: BranchShareHelper's simple class name.
 */
package app.share;

public abstract class ShareTags {

    public static final String tag = BranchShareHelper.class.getSimpleName();
}
