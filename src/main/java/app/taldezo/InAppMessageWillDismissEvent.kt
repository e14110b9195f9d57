package app.taldezo

/**
 * The event for an in-app message that is about to be dismissed.
 */
interface InAppMessageWillDismissEvent {

    /**
     * The in-app message object.
     */
    val message: InAppMessage
}
