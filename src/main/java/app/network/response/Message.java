package app.network.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding one message's id, date, title, body and unread flag, as a subtype of
 * UserPreferences alongside the EmptyResponse and PendingResponse singletons. id, title and body
 * are null-checked at construction, while date may be null. equals and hashCode compare all five
 * fields.
 */
public final class Message extends UserPreferences {
    public final String date;
    public final String id;
    public final boolean isUnread;
    public final String title;
    public final String body;

    public Message(String id, String date, String title, String body, boolean isUnread) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.date = date;
        this.title = title;
        this.body = body;
        this.isUnread = isUnread;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        if (!Intrinsics.areEqual(this.id, message.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, message.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, message.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, message.body)) {
            return false;
        }
        if (this.isUnread != message.isUnread) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null date adds 0 in its slot. The running value is multiplied by 31 before the unread
        // flag is added.
        int out = ((((((this.id.hashCode() * 31) + (this.date == null ? 0 : this.date.hashCode())) * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31;
        int i;
        // 1231 for unread and 1237 for read, the same values Boolean.hashCode gives.
        if (this.isUnread) {
            i = 1231;
        } else {
            i = 1237;
        }
        return out + i;
    }

    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", date=" + this.date + ", title=" + this.title + ", body=" + this.body + ", isUnread=" + this.isUnread + ")";
    }
}
