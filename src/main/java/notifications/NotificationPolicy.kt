/*
 * Suspendable checks on a notification's JSON payload: whether it may be received, and whether an
 * activity may open it.
 */
package notifications

import android.app.Activity
import org.json.JSONObject

interface NotificationPolicy {
    suspend fun canReceiveNotification(json: JSONObject): Boolean
    suspend fun canOpenNotification(activity: Activity, json: JSONObject): Boolean
}
