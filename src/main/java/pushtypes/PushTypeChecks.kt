package pushtypes

/**
 * Tells the chat service's pushes apart by their data: the sender marks a chat push, the type a
 * new message to show.
 */
object PushTypeChecks {
    fun isStreamPush(data: Map<String, String>): Boolean = data["sender"] == "stream.chat"

    fun isShowMessageNotification(data: Map<String, String>): Boolean = data["type"] == "message.new"
}
