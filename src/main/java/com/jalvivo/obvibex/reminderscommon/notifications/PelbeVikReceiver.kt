/*
 * Handles incoming broadcasts by checking whether the action is one of the listed time, date,
 * timezone or boot actions. It logs the action and event id, then passes that flag to the injected
 * handler through CoroutineLauncher. The handler is lateinit, so it must be injected before
 * onReceive reaches the launch, or reading it throws.
 */
package com.jalvivo.obvibex.reminderscommon.notifications

import android.content.Context
import android.content.Intent
import reminders.ReceiverHandler
import logging.TelneToLog
import coroutines.CoroutineLauncher
import javax.inject.Inject
import receivers.BaseReceiver

class PelbeVikReceiver : BaseReceiver() {

    @Inject
    lateinit var receiverHandler: ReceiverHandler

    // Broadcasts that are reported to the handler as a time change
    val intentActions = listOf(
        "android.intent.action.TIME_SET",
        "android.intent.action.TIMEZONE_CHANGED",
        "android.intent.action.DATE_CHANGED",
        "android.intent.action.BOOT_COMPLETED",
        "android.intent.action.QUICKBOOT_POWERON",
        "ACTION_TIME_RESET_TEST"
    )

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // A null or unlisted action yields false, so the handler is still called, but not as a
        // time change.
        val timeChanged: Boolean = intentActions.contains(intent.action)
        TelneToLog.logger.log(
            message = "Handle workout reminder event:" +
                    " $timeChanged, intent action = ${intent.action}"
        )
        // A broadcast without an "event_id" extra logs the id as 0.
        TelneToLog.logger.log(
            message = "Event id: ${intent.getIntExtra("event_id", 0)}, timeChanged: $timeChanged"
        )

        CoroutineLauncher.launch(receiver = this) {
            receiverHandler.handleEvent(timeChanged = timeChanged)
        }
    }
}
