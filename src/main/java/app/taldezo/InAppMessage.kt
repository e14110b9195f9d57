package app.taldezo

/**
 * [InAppMessage] represents a message that will be displayed in-app
 */
interface InAppMessage {

    /**
     * The ID of the in-app message.
     */
    val messageId: String
}
