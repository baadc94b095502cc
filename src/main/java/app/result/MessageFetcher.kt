package app.result

import app.inbox2.InboxMessageFetcher

/**
 * One inbox page for the screen: the messages of a page (none when the inbox or the pages are
 * exhausted), or the failure kind the fetch came to.
 */
class MessageFetcher(private val fetcher: InboxMessageFetcher) {
    suspend fun execute(offset: String?): FailureBase = when (val result = fetcher.fetchMessages(offset)) {
        is SuccessState -> FailureWithMessages(result.messages)
        IdleState.NO_MESSAGES, IdleState.NO_MORE_MESSAGES -> FailureWithMessages(emptyList<Any>())
        IdleState.UNAVAILABLE -> FailureState.Offline
        IdleState.REQUEST_FAILED -> FailureState.ServerError
        else -> FailureState.Unknown
    }
}
