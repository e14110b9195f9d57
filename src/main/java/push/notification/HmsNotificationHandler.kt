package push.notification

import android.app.Activity
import android.content.Intent

/**
 * The intent is nullable, so implementations must handle a missing intent.
 */
interface HmsNotificationHandler {
    /**
     * Handles the intent with which the activity was opened from an HMS push notification.
     */
    suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?)
}
