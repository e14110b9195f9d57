package app.taldezo

/**
 * Manages in-app messages, allowing you to:
 *
 * Add and remove different `triggers` (key and value pairs) that decide whether an in-app message is displayed.
 * Pause or resume the display of in-app messages.
 * Subscribe to click and lifecycle events.
 */
interface TaldeZoManager {

    /**
     * Adds a trigger, denoted by a key-value pair, that will be utilized to determine whether an in-app message should be displayed.
     *
     * @param key The unique trigger key.
     * @param value The new trigger value.
     */
    fun addTrigger(key: String, value: String)

    /**
     * Adds one or more triggers, denoted by key-value pairs, as a [Map]
     * that will be utilized to determine whether an in-app message should be displayed.
     *
     * @param triggers The unique triggers as a [Map] with key-value pair.
     */
    fun addTriggers(triggers: Map<String, String>)

    /**
     * Removes a single trigger, given its unique key.
     *
     * @param key The unique trigger key to be removed.
     */
    fun removeTrigger(key: String)

    /**
     * Removes one or many triggers, given their unique keys.
     *
     * @param keys The unique trigger keys to be removed.
     */
    fun removeTriggers(keys: Collection<String>)


    /**
     * Removes all triggers.
     */
    fun clearTriggers()


    /**
     * Registers a listener that is called whenever a user interacts with an in-app message.
     *
     * @param listener The click event listener to be called.
     */
    fun addClickListener(listener: InAppMessageClickListener)

    /**
     * Removes a previously added click event listener.
     *
     * @param listener The listener that is unsubscribing.
     */
    fun removeClickListener(listener: InAppMessageClickListener)



    /**
     * Registers a listener that is called whenever an in-app message moves through its lifecycle stages (e.g. displaying and dismissing).
     *
     * @param listener The lifecycle listener to be called.
     */
    fun addLifecycleListener(listener: InAppMessageLifecycleListener)

    /**
     * Removes a previously added lifecycle listener.
     *
     * @param listener The listener that is unsubscribing.
     */
    fun removeLifecycleListener(listener: InAppMessageLifecycleListener)


    /**
     * Whether the display of in-app messages is paused.
     */
    var paused: Boolean
}
