/*
 * Declares one call that starts enqueueing named work for a notification, with optional JSON data
 * and flags, and returns a Boolean.
 */
package app.notifications.work

import android.content.Context
import org.json.JSONObject

interface WorkEnqueuer {
  fun beginEnqueueingWork(
    context: Context,
    workName: String,
    notificationId: Int,
    data: JSONObject?,
    getRemoteTimeStamp: Long,
    processForNoOpen: Boolean,
    filterNotificationId: Boolean,
  ): Boolean
}
