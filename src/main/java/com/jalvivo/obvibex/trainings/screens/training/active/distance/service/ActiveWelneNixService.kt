/*
 * Runs a distance workout as a background Service. On creation it injects its dependencies,
 * subscribes a state listener to the workout service manager, starts that manager and registers a
 * receiver for the "resume", "pause" and "skip" broadcasts. The receiver turns each broadcast into
 * a WelneNixAction dispatched to the manager's store. A "stop_foreground" start command tears all
 * of this down and stops the service, and onDestroy repeats the unregistering only if
 * listenersRegistered shows it has not happened yet. The service cannot be bound.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.distance.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import dagger.android.DispatchingAndroidInjector
import di.InjectorHolder
import distanceservice.DistanceWorkoutServiceManager
import distanceservice.DistanceWorkoutStateListener
import distancestore.WorkoutStore
import injection.ServiceInjector
import javax.inject.Inject
import logging.TelneToLog
import notifications.NotificationHelper
import workoutaction.WelneNixAction

class ActiveWelneNixService : Service(), InjectorHolder {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    lateinit var notificationManager: NotificationHelper

    @Inject
    lateinit var workoutStore: WorkoutStore

    var isRunning = false

    val actionReceiver = WorkoutActionReceiver()
    /**
     * Listener holds a reference to this service. It is added in onCreate and removed on
     * "stop_foreground" or in onDestroy.
     */
    val serviceListener = DistanceWorkoutStateListener(this)

    /**
     * Starts true because onCreate always registers both the listener and the receiver. Whichever
     * runs first, the stop_foreground branch or onDestroy, clears it. This stops
     * unregisterReceiver from being called twice, which throws IllegalArgumentException for a
     * receiver that is no longer registered.
     */
    private var listenersRegistered = true

    @Inject
    lateinit var serviceManager: DistanceWorkoutServiceManager

    override fun onCreate() {
        // Injection runs before anything reads the lateinit serviceManager, which would throw if
        // it were read first.
        ServiceInjector.inject(this)
        super.onCreate()

        notificationManager = NotificationHelper(applicationContext)
        serviceManager.stateSource().addListener(serviceListener)
        serviceManager.start()

        // The overload that takes a flag exists from API 33 (TIRAMISU). Marking the receiver not
        // exported limits these actions to broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(actionReceiver, IntentFilter().apply {
                addAction("resume")
                addAction("pause")
                addAction("skip")
            }, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(actionReceiver, IntentFilter().apply {
                addAction("resume")
                addAction("pause")
                addAction("skip")
            })
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        TelneToLog.debug("onStartCommand: ${intent?.action}")
        // Any other action, or a null intent, only logs and returns.
        when (intent?.action) {
            "stop_foreground" -> {
                TelneToLog.debug("Stopping foreground")
                // The listener and receiver are detached first, so no state update or button
                // broadcast arrives while the manager stops. The flag is then cleared so onDestroy
                // skips a second unregister.
                serviceManager.stateSource().removeListener(serviceListener)
                unregisterReceiver(actionReceiver)
                listenersRegistered = false
                // Removes the workout notification
                notificationManager.systemManager.cancel(null, 1001)
                serviceManager.stop()
                stopForeground(true)
                stopSelf()
            }
        }
        // START_NOT_STICKY means the system does not recreate the service by itself after killing
        // the process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (listenersRegistered) {
            serviceManager.stateSource().removeListener(serviceListener)
            unregisterReceiver(actionReceiver)
            listenersRegistered = false
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Only the workout manager is stopped here; this code does not stop the service itself.
        serviceManager.stop()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * An inner class, so it can reach the enclosing service's serviceManager. It maps each
     * registered action to one store dispatch and ignores any other action or a null action.
     */
    inner class WorkoutActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "resume" -> serviceManager.store.dispatch(WelneNixAction.Resume(false))
                "pause" -> serviceManager.store.dispatch(WelneNixAction.Pause(false, true, false))
                "skip" -> serviceManager.store.dispatch(WelneNixAction.Skip(true))
            }
        }
    }
}
