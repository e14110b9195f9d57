package chat

/**
 * Stand-in for the chat SDK's client manager (the chat back end is not served here). It keeps the
 * push token handed to it; nothing is sent anywhere.
 */
class StreamChatManager {

    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }
}
