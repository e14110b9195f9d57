/*
 * Gives a listener the Context and a NorteTixAction, and lets it stop the default handling.
 */
package app.notifications.res

import quavivo.NorteTixAction
import android.content.Context

interface NotificationReceivedEvent {
    val context: Context
    val notification: NorteTixAction

    fun preventDefault()
    fun preventDefault(prevent: Boolean)
}
