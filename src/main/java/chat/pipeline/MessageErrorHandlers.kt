package chat.pipeline

import io.getstream.result.call.Call
import app.coroutines.MessageTask
import io.getstream.chat.android.models.Message

/**
 * Applies a list of [MessageInterceptor]s sequentially to the given [MessageTask].
 *
 * Each handler can intercept and alter the task before it is passed
 * to the next handler in the list. The output of one handler is used
 * as the input to the next.
 *
 * ---
 * **Parameters:**
 * - `call`: The initial [MessageTask] (the receiver).
 * - `errorHandlers`: A list of [MessageInterceptor]s to apply.
 * **Returns:**
 *   The call after applying all message interceptors.
 */
public fun MessageTask.applyMessageErrorHandlers(
    errorHandlers: List<MessageInterceptor>,
    channelType: String?,
    messageId: String
): Call<Message> {
    // Handlers wrap in list order, each receiving the previous one's output. An empty list returns
    // the receiver unchanged.
    return errorHandlers.fold<MessageInterceptor, Call<Message>>(this) { previousCall, handler ->
        handler.interceptMessage(
            previousCall,channelType, messageId,
        )
    }
}
