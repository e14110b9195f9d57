package app.welnenix.notification

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.workout.state.PlaybackListener
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService

/**
 * Starts the distance workout's foreground service when the workout starts, and stops it when the
 * workout ends (the service's onDestroy removes its notification and releases its wake lock).
 */
class DistanceServiceLauncher(private val context: Context) : PlaybackListener {

    override fun onStart() {
        ContextCompat.startForegroundService(context, Intent(context, WelneNixService::class.java))
    }

    override fun onStop() {
        context.stopService(Intent(context, WelneNixService::class.java))
    }
}
