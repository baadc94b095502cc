/*
 * Immutable pair of flags about a notification, fromCleverTap and shouldRender, fixed by the
 * constructor; toString prints both in a braced form.
 */
package notification;

public final class NotificationInfo {
    public final boolean fromCleverTap;
    public final boolean shouldRender;

    public NotificationInfo(boolean fromCleverTap, boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }

    @Override
    public final String toString() {
        return "NotificationInfo{fromCleverTap=" + this.fromCleverTap + ", shouldRender=" + this.shouldRender + "}";
    }
}
