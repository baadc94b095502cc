package app.inbox;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class InboxMessage2 {
  public final String messageId;
  public final String batchId;
  public final String title;
  public final String body;
  public final boolean isRead;
  public final Date sentDate;

  public InboxMessage2(String id, String batchId, String title, String body, boolean isRead, Date sentDate) {
    // batchId alone may be null; hashCode dereferences messageId and sentDate without checks.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(body, "body");
    Intrinsics.checkNotNullParameter(sentDate, "sentDate");
    this.messageId = id;
    this.batchId = batchId;
    this.title = title;
    this.body = body;
    this.isRead = isRead;
    this.sentDate = sentDate;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InboxMessage2)) {
      return false;
    }
    InboxMessage2 other = (InboxMessage2) o;
    if (!Intrinsics.areEqual(messageId, other.messageId)) {
      return false;
    }
    if (!Intrinsics.areEqual(batchId, other.batchId)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(body, other.body)) {
      return false;
    }
    if (isRead != other.isRead) {
      return false;
    }
    if (!Intrinsics.areEqual(sentDate, other.sentDate)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded with multiplier 31 in the same order equals compares them. 1231 and 1237
    // are the JDK's Boolean.hashCode values for true and false. Keep the hashed fields in step
    // with equals.
    int result = messageId.hashCode() * 31;
    int withBatchId = (result + (batchId == null ? 0 : batchId.hashCode())) * 31;
    int withTitle = (withBatchId + title.hashCode()) * 31;
    int withBody = ((withTitle + body.hashCode()) * 31 + (isRead ? 1231 : 1237)) * 31;
    return sentDate.hashCode() + withBody;
  }

  @Override
  public final String toString() {
    // The label is InboxMessage rather than the class name, and the full body text is included.
    return "InboxMessage(id=" + messageId + ", batchId=" + batchId + ", title=" + title + ", body=" + body
        + ", isRead=" + isRead + ", sentDate=" + sentDate + ")";
  }
}
