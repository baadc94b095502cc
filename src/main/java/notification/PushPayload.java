/*
 * Mutable holder for a title, body and count; unset fields stay null or zero.
 */
package notification;

public final class PushPayload {
    public String title;
    public String body;
    public int count;
}
