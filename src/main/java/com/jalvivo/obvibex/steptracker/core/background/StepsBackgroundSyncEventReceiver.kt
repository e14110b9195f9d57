/*
 * Handles a broadcast by doing its work inside goAsync. It takes the app out of background mode,
 * asks for a step sync from the sensor stamped with the current time, and then waits on the action
 * stream until the first SyncStepsEffect arrives.
 */
package com.jalvivo.obvibex.steptracker.core.background

import android.content.Context
import android.content.Intent
import backgroundmode.BackgroundModeAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.redux.ActionDispatcher
import injection.InjectingBroadcastReceiver
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import logging.Logger
import pe1.l1_2
import receivers.goAsync
import steptracker.StepTrackerAction.StepsAction

class StepsBackgroundSyncEventReceiver : InjectingBroadcastReceiver() {
    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        super.onReceive(context, intent)
        Logger.log("StepsBackgroundSyncEventReceiver invoked")
        // The block suspends until a SyncStepsEffect appears, so the closing log marks when the
        // receiver's async work ends.
        goAsync(l1_2.a) {
            actionDispatcher(BackgroundModeAction.ExitBackgroundMode(BackgroundModeSource.STEPS_SYNC_ALARM))
            val currentTime = OffsetDateTime.now()
            actionDispatcher(StepsAction.SyncStepsFromSensor(currentTime))
            // Only the first SyncStepsEffect seen after this collection starts is taken, and any
            // later ones are ignored.
            val goalEffect = actionDispatcher.actions.asSharedFlow()
                .filterIsInstance<StepsAction.SyncStepsEffect>()
                .first()
            Logger.log("Steps synced with sensor: $goalEffect, can quit")
        }
    }
}
