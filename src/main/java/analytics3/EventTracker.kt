/*
 * Callbacks for reporting opened, received and influence-open analytics events.
 */
package analytics3

interface EventTracker {
    fun trackOpenedEvent(route: String, item: String)

    fun trackReceivedEvent(route: String, item: String)

    fun trackInfluenceOpenEvent()
}
