/*
 * Holds a NotificationSkipCache and an Android Context given at construction.
 */
package app.notifications

import android.content.Context

class StreamNotificationModule(
    private val getStreamNotificationHandlerProvider: NotificationSkipCache,
    private val context: Context,
) {
}
