package app.inbox3

import app.date.DateFormatter

/** What the inbox view model reads the message dates through. */
class InboxRefresher(@JvmField val dateFormatter: DateFormatter)
