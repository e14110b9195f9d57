/*
 * Runs a distance workout as a foreground service. On creation it injects itself, takes a partial
 * wake lock, routes each notification from WelneNixFlowController into startForeground, and starts
 * binding the notification state in the controller's scope. onStartCommand maps the intent action
 * to a DistanceNotificationAction and hands workout actions to the controller in that scope. The
 * stop action and onDestroy both cancel the notification, clear the controller's state, cancel its
 * scope and end the service's hold on the CPU.
 */
package com.jalvivo.obvibex.trainings.screens.workout.distance.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import app.welnenix.notification.WelneNixFlowController
import app.welnenix.notification.DistanceServiceContextProvider
import app.welnenix.notification.SystemServiceProvider
import app.distance.notification.DistanceNotificationState
import app.injection.android.HasAndroidInjector
import app.injection.android.ServiceInjection
import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction
import app.coroutines.DispatcherSet
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

class WelneNixService : Service(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workoutFlowController: WelneNixFlowController

    private var wakeLockHeld = false
    /**
     * Holds the lock acquired in updateWakeLock so it can be released later; null when no lock is
     * kept.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private val notificationManager: NotificationManagerCompat by lazy(DistanceServiceContextProvider(this))

    private val powerManager: PowerManager by lazy(SystemServiceProvider(this, 0))

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        val log = Timber.Forest
        log.tag("Distance workout service")
        log.d("onCreate")
        // Injection must come before anything reads workoutFlowController, because a lateinit read
        // before assignment throws.
        ServiceInjection.inject(this)
        super.onCreate()
        updateWakeLock(enable = true)

        // The callback is set before the binding launches, so notifications produced by the
        // binding reach handleNotification.
        workoutFlowController.notificationReady = ::handleNotification

        workoutFlowController.scope.launch {
            workoutFlowController.bindNotificationState()
        }
    }

    private suspend fun handleNotification(notification: Notification) {
        // Fails when the shared instance has not been initialized yet.
        DispatcherSet.instance
        // Calling startForeground again with the same id replaces the posted notification, so each
        // new state updates it in place.
        withContext(Dispatchers.Main) {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    override fun onDestroy() {
        val log = Timber.Forest
        log.tag("Distance workout service")
        log.d("onDestroy")
        notificationManager.cancel(null, NOTIFICATION_ID)
        workoutFlowController.currentState = null
        // Cancelling the scope ends the notification binding and any pending action coroutines.
        workoutFlowController.scope.cancel()
        updateWakeLock(enable = false)
        super.onDestroy()
    }

    // Keeps the CPU awake during the workout, for at most four hours.
    private fun updateWakeLock(enable: Boolean) {
        when {
            // Each enable creates a new lock and overwrites the stored reference.
            enable -> powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "$packageName::WelneNixServiceWakeLock"
            )
                .apply {
                    // The timeout of 14,400,000 ms releases the lock by itself, even when
                    // onDestroy never runs.
                    acquire(4 * 60 * 60 * 1000L)
                    wakeLock = this
                }

            else -> wakeLock?.apply {
                // The timed lock may already have expired, and releasing an unheld lock throws,
                // hence the isHeld check.
                if (isHeld) release()
                wakeLock = null
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val log = Timber.Forest
        log.tag("Distance workout service")
        log.d("onStartCommand: action ${intent?.action}")

        // A null intent, as on a sticky restart, or an unknown action gives null, which falls
        // through to the else branch.
        val action = DistanceNotificationAction.entries.find {
            it.intentAction == intent?.action
        }

        if (action == DistanceNotificationAction.STOP_FOREGROUND_SERVICE) {
            val stopLog = Timber.Forest
            stopLog.tag("Distance workout service")
            stopLog.d("Stopping distance workout foreground service")
            when {
                // From API 33 the flag form is used and below it the boolean form; both remove the
                // notification.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    stopForeground(STOP_FOREGROUND_REMOVE)

                else -> @Suppress("DEPRECATION")
                stopForeground(true)
            }

            // Repeats the cleanup from onDestroy. START_NOT_STICKY keeps the system from
            // recreating the service for this command.
            stopSelf()
            notificationManager.cancel(null, NOTIFICATION_ID)
            workoutFlowController.currentState = null
            workoutFlowController.scope.cancel()
            return START_NOT_STICKY
        }

        when (action) {
            DistanceNotificationAction.PAUSE -> {
                workoutFlowController.scope.launch {
                    workoutFlowController.handleAction(WorkoutAction.Pause(WorkoutPauseSource.AppButton))
                }
            }

            DistanceNotificationAction.RESUME -> {
                // The timestamp is read when the command arrives, not when the coroutine runs.
                val resume = WorkoutAction.Resume(WorkoutPauseSource.AppButton, workoutFlowController.timeProvider.getLocalDateTime())
                workoutFlowController.scope.launch {
                    workoutFlowController.handleAction(resume)
                }
            }

            DistanceNotificationAction.NEXT_PHASE -> {
                workoutFlowController.scope.launch {
                    workoutFlowController.handleAction(WorkoutAction.NextExercise)
                }
            }

            DistanceNotificationAction.PREVIOUS_PHASE -> {
                workoutFlowController.scope.launch {
                    workoutFlowController.handleAction(WorkoutAction.PreviousExercise)
                }
            }

            DistanceNotificationAction.NOTIFICATION_DELETED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // Copying the state into a local keeps the smart cast valid and hands the
                    // coroutine the state as it was when the deletion arrived; other states ignore
                    // the deletion.
                    val currentState = workoutFlowController.currentState
                    if (currentState is DistanceNotificationState.InProgress) {
                        workoutFlowController.scope.launch {
                            workoutFlowController.handleNotificationDeleted(currentState)
                        }
                    }
                }
            }

            else -> Unit
        }

        // With START_STICKY the system may recreate a killed service and call onStartCommand with
        // a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        val log = Timber.Forest
        log.tag("Distance workout service")
        log.d("Task removed - keeping workout active in background")
        // Only logs; the service keeps running after the task is removed.
        super.onTaskRemoved(rootIntent)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        const val initialFlags = 0
        /**
         * Shared by startForeground and both cancel calls, so they act on the same notification.
         */
        private const val NOTIFICATION_ID = 7777
    }
}
