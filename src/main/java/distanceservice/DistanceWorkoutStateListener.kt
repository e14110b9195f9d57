package distanceservice

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.jalvivo.obvibex.trainings.screens.training.active.distance.service.ActiveWelneNixService
import com.jalvivo.workoutme.R
import distancestore.DistanceWorkoutState

/**
 * ActiveWelneNixService's listener of the workout's states (written from its calls): while the workout is under way
 * the service runs in the foreground with the workout notification (id 1001, which the service cancels on
 * "stop_foreground"), showing whether the workout runs or is paused.
 */
class DistanceWorkoutStateListener(private val service: ActiveWelneNixService) : (DistanceWorkoutState) -> Unit {

    override fun invoke(state: DistanceWorkoutState) {
        service.isRunning = state.isActive
        if (!state.isActive) return
        val manager = service.notificationManager.systemManager
        val channelName = service.getString(R.string.distance_workout_notification_channel)
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW))
        }
        val title = service.getString(
            if (state.isPaused) R.string.distance_workout_notifs_paused else R.string.distance_workout_notifs_in_progress,
            channelName,
        )
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(title)
            .setOngoing(true)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "active_distance_workout"
    }
}
