/*
 * Runs an HMS notification-open intent through a handler held by reference.
 */
package onesignal.bridge

import android.content.Intent
import com.onesignal.NotificationOpenedActivityHMS
import kotlin.jvm.internal.Ref
import push.notification.HmsNotificationHandler

class ProcessOpenCoroutine(
    val handlerRef: Ref.ObjectRef<HmsNotificationHandler>,
    val activity: NotificationOpenedActivityHMS,
    val intent: Intent,
) {
    suspend fun process() {
        // Reads element at call time, so later assignments take effect.
        handlerRef.element.handleHMSNotificationOpenIntent(activity, intent)
    }
}
