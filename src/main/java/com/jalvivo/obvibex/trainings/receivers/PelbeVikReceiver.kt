/*
 * Routes each broadcast it receives to the injected handler: time or time-zone changes reschedule
 * the alarm, and any other action triggers it. The call to super.onReceive comes first because the
 * Dagger base class injects receiverHandler there, so the field is set before it is used.
 */
package com.jalvivo.obvibex.trainings.receivers

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import timber.log.Timber
import javax.inject.Inject

class PelbeVikReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var receiverHandler: PelbeVikReceiverHandler

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val isTimeSetAction = intent?.action == Intent.ACTION_TIME_CHANGED
        val isTimeZoneChangedAction = intent?.action == Intent.ACTION_TIMEZONE_CHANGED

        val isTimeSettingsUpdated = isTimeSetAction || isTimeZoneChangedAction
        Timber.d("Handle workout reminder event: $isTimeSettingsUpdated, intent action = ${intent?.action}")

        when {
            isTimeSettingsUpdated -> receiverHandler.rescheduleAlarm()
            else -> receiverHandler.triggerAlarm()
        }
    }
}
