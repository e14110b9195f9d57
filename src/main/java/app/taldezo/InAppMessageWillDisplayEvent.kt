package app.taldezo

/**
 * The event for an in-app message that is about to be displayed on the screen.
 */
interface InAppMessageWillDisplayEvent {

    /**
     * The in-app message object.
     */
    val message: InAppMessage
}
