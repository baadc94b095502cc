package app.messages

import app.network.response.EmptyResponse
import app.network.response.Message
import app.network.response.PendingResponse
import app.network.response.UserPreferences as ResponseItem
import app.inbox.InboxMessage2
import app.messages.FetchStatus.DONE
import app.messages.FetchStatus.EMPTY
import app.messages.FetchStatus.ERROR
import app.messages.FetchStatus.LOADING
import app.messages.FetchStatus.UNAUTHORIZED
import app.result.FailureState
import app.result.FailureWithMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class OffsetMessageJob(
    private val viewModel: MessageDispatcher,
    private val offset: String?
) {
    fun launchIn(scope: CoroutineScope, context: CoroutineContext) = scope.launch(context) { run() }

    suspend fun run() {
        val response = viewModel.settings.execute(offset)
        viewModel.logger.logTag(
            MessageTags.TAG,
            "Get message for offset $offset - ${response.javaClass.simpleName}"
        )
        when (response) {
            FailureState.Timeout -> viewModel.post(ERROR)
            FailureState.Unauthorized -> viewModel.post(UNAUTHORIZED)
            FailureState.ServerError -> viewModel.post(ERROR)
            FailureState.Unknown -> viewModel.post(DONE)
            is FailureWithMessages -> {
                // A null offset marks the first page, the only one prefixed with EmptyResponse.
                val isSampling = offset == null
                val data = response.messages.filterIsInstance<InboxMessage2>()

                // An empty first page posts DONE, while an empty later page posts LOADING (the list ends).
                if (isSampling && data.isEmpty()) {
                    viewModel.post(DONE)
                    return
                }

                if (data.isEmpty()) {
                    viewModel.post(LOADING)
                    return
                }

                val DATE_FORMAT = "MMM d yyyy"
                val result = ArrayList<ResponseItem>()
                if (isSampling) result.add(EmptyResponse.INSTANCE)

                data.forEach { item ->
                    result.add(
                        Message(
                            item.messageId,
                            viewModel.navigator.dateFormatter.formatDate(item.sentDate, DATE_FORMAT).orEmpty(),
                            item.title,
                            item.body,
                            !item.isRead
                        )
                    )
                }

                // PendingResponse always closes the list, after every message.
                result.add(PendingResponse.INSTANCE)
                // Counts unread messages in this page only, e.g. three messages with one read
                // gives UpdateInboxCounter(2).
                val size = result.count { it is Message && it.isUnread }

                // Zero clears the counter instead of showing 0.
                viewModel.emit(if (size == 0) ClearMessages.INSTANCE else UpdateInboxCounter(size))
                viewModel.post(MessagesReceived(result))
            }
            FailureState.Offline -> viewModel.post(EMPTY)
        }
    }
}
