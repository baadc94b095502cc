/*
 * Maps inbox messages between the domain model and the stored entity, converting the sent date
 * between a Date and a "MMM d yyyy" string through the injected DateFormatter in both directions.
 */
package data;

import app.date.DateFormatter;
import app.inbox.InboxMessage2;
import app.network2.InboxMessageEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class InboxMessageMapper {

    public final DateFormatter dateParser;

    public InboxMessageMapper(DateFormatter dateParser) {
        this.dateParser = dateParser;
    }

    public final InboxMessage2 toInboxMessage(InboxMessageEntity entity) {
        String[] incomingFormats = {"MMM d yyyy"};
        Date date = dateParser.parseDate(entity.sentDate, incomingFormats);
        // Throws when parseDate returns null, so a mapped message never carries a null sent date.
        Intrinsics.checkNotNull(date);

        return new InboxMessage2(
                entity.id,
                entity.batchId,
                entity.title,
                entity.body,
                entity.isRead,
                date
        );
    }

    public final InboxMessageEntity toEntity(InboxMessage2 inboxMessage) {
        String batchId = inboxMessage.batchId;
        // A missing batch id is stored as an empty string instead of null.
        if (batchId == null) batchId = "";

        String sentFormatted = dateParser.formatDate(inboxMessage.sentDate, "MMM d yyyy");
        // Same guard, applied to the formatted date string.
        Intrinsics.checkNotNull(sentFormatted);

        return new InboxMessageEntity(
                inboxMessage.messageId,
                batchId,
                inboxMessage.title,
                inboxMessage.body,
                inboxMessage.isRead,
                sentFormatted
        );
    }
}
