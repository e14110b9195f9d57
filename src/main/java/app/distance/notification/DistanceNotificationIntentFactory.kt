/*
 * Turns a notification action into a PendingIntent that starts WelneNixService as a foreground
 * service. The intent's action string carries which button was pressed.
 */
package app.distance.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction

internal class DistanceNotificationIntentFactory(private val context: Context) {

    fun createActionIntent(
        action: DistanceNotificationAction
    ): PendingIntent = Intent(action.intentAction)
        .setPackage(context.packageName)
        .setClass(context, WelneNixService::class.java)
        .run {
            // All actions share request code 100; the system tells their PendingIntents apart by
            // the intent action, so each action keeps its own.
            PendingIntent.getForegroundService(
                context,
                NOTIFICATION_REQUEST_CODE,
                this,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    private companion object {
        const val NOTIFICATION_REQUEST_CODE = 100
    }
}
