package app.taldezo

/**
 * Listener for in-app message click events.
 */
interface InAppMessageClickListener {

    /**
     * Called whenever a user interacts with an in-app message.
     * @param event The details about the in-app message, including the message object itself,
     * interaction result details etc.
     */
    fun onClick(event: InAppMessageClickEvent)
}
