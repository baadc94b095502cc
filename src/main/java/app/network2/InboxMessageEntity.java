/*
 * Immutable record of one inbox message: an id, a batch id, a title, a body, a read flag and a
 * sent date kept as a string. Value equality covers all six fields, and hashCode is built from the
 * same fields so that equal messages hash alike.
 */
package app.network2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageEntity {
    @NonNull
    public final String id;

    @NonNull
    public final String batchId;

    @NonNull
    public final String title;

    @NonNull
    public final String body;

    public final boolean isRead;

    @NonNull
    public final String sentDate;

    /**
     * Each string argument is checked before any field is set, so a null throws an exception that
     * names the parameter and no half-filled object is created; isRead is a primitive and needs no
     * check.
     */
    public InboxMessageEntity(@NonNull String id, @NonNull String batchId, @NonNull String title, @NonNull String body, boolean isRead, @NonNull String sentDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(sentDate, "sentDate");
        this.id = id;
        this.batchId = batchId;
        this.title = title;
        this.body = body;
        this.isRead = isRead;
        this.sentDate = sentDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InboxMessageEntity)) return false;

        InboxMessageEntity that = (InboxMessageEntity) o;

        // Strings are compared by content in declaration order and the method returns at the first
        // mismatch; because the constructor rejects nulls, calling equals on these fields cannot
        // hit a null.
        if (!id.equals(that.id)) return false;
        if (!batchId.equals(that.batchId)) return false;
        if (!title.equals(that.title)) return false;
        if (!body.equals(that.body)) return false;
        if (isRead != that.isRead) return false;
        return sentDate.equals(that.sentDate);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + batchId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a read and an
        // unread copy of the same message land on different hashes.
        result = 31 * result + (isRead ? 1231 : 1237);
        result = 31 * result + sentDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InboxMessageEntity(id=" + id + ", batchId=" + batchId + ", title=" + title + ", body=" + body + ", isRead=" + isRead + ", sentDate=" + sentDate + ")";
    }
}
