/*
 * Receives messaging events: a pending intent for a received message, key/value data changes and
 * removals, and a start signal.
 */
package app.notification

import android.app.PendingIntent
import com.google.firebase.messaging.RemoteMessage

interface NotificationListener {
    fun onPendingIntent(descriptor: RemoteMessage, intent: PendingIntent)

    fun onDataChanged(key: String, value: String)

    fun onDataRemoved(key: String, value: String)

    fun onStarted()
}
