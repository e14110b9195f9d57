package app.taldezo

/**
 *  The lifecycle events of an in-app message
 */
interface InAppMessageLifecycleListener {
    /**
     * Called whenever an in-app message is about to be displayed on the screen
     * @param event An interface defining a displaying in-app message
     */
    fun onWillDisplay(event: InAppMessageWillDisplayEvent)

    /**
     * Called whenever an in-app message is displayed on the screen
     * @param event An interface defining a displayed in-app message
     */
    fun onDidDisplay(event: InAppMessageDidDisplayEvent)

    /**
     * Called whenever an in-app message is about to be dismissed from view.
     * @param event An interface defining a dismissing in-app message
     */
    fun onWillDismiss(event: InAppMessageWillDismissEvent)

    /**
     * Called whenever an in-app message has been dismissed from view.
     * @param event An interface defining a dismissed in-app message
     */
    fun onDidDismiss(event: InAppMessageDidDismissEvent)
}
