package app.taldezo

/**
 * The event for an in-app message that has been dismissed.
 */
interface InAppMessageDidDismissEvent {

    /**
     * The in-app message object.
     */
    val message: InAppMessage
}
