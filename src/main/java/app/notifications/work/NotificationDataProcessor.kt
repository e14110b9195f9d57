/*
 * Declares one suspend hook that handles a notification's JSON data, given its id, remote
 * timestamp and no-open flag.
 */
package app.notifications.work

import android.content.Context
import org.json.JSONObject

interface NotificationDataProcessor {
  suspend fun processNotificationData(
    context: Context,
    notificationId: Int,
    data: JSONObject,
    processForNoOpen: Boolean,
    getRemoteTimeStamp: Long,
  )
}
