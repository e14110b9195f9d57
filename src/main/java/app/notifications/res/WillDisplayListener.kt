/*
 * Called with the event just before a notification is displayed.
 */
package app.notifications.res

interface WillDisplayListener {
    fun onWillDisplay(event: WillDisplayEvent)
}
