package app.welnenix.notification

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.workout.state.PlaybackListener
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction

/**
 * Starts the distance workout's foreground service when the workout starts, and stops it through
 * the service's own stop action (which also removes its notification) when the workout ends.
 */
class DistanceServiceLauncher(private val context: Context) : PlaybackListener {

    override fun onStart() {
        ContextCompat.startForegroundService(context, Intent(context, WelneNixService::class.java))
    }

    override fun onStop() {
        context.startService(
            Intent(context, WelneNixService::class.java)
                .setAction(DistanceNotificationAction.STOP_FOREGROUND_SERVICE.intentAction)
        )
    }
}
