package app.taldezo

/**
 * The event for an in-app message that has been displayed to the user.
 */
interface InAppMessageDidDisplayEvent {

    /**
     * The in-app message object.
     */
    val message: InAppMessage
}
