/*
 * Receives broadcasts and passes each one to the injected PelbeVikEventHandler with a single flag.
 * The flag is true when the action is a clock, timezone, date, boot or test-reset action, and
 * false for anything else. The handler runs inside launchAsync after the superclass onReceive has
 * been called.
 */
package com.jalvivo.obvibex.reminderscommon.notifications.workout

import android.content.Context
import android.content.Intent
import app.injection.android.InjectingReceiver
import javax.inject.Inject
import logging.Logger
import broadcast.launchAsync
import reminders.PelbeVikEventHandler

class PelbeVikReceiver : InjectingReceiver() {
    @Inject
    internal lateinit var receiverHandler: PelbeVikEventHandler

    /**
     * Any action not in this list gives false, including a null action, because contains compares
     * by equality.
     */
    private val intentActions = listOf(
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_TIMEZONE_CHANGED,
        Intent.ACTION_DATE_CHANGED,
        Intent.ACTION_BOOT_COMPLETED,
        "android.intent.action.QUICKBOOT_POWERON",
        "ACTION_TIME_RESET_TEST"
    )
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val isTimeSet = intentActions.contains(intent.action)
        Logger.log("Handle workout reminder event: $isTimeSet, intent action = ${intent.action}")
        // Logs 0 when the intent has no "event_id" extra.
        Logger.log("Event id: ${intent.getIntExtra("event_id", 0)}, timeChanged: $isTimeSet")
        // The handler call runs through launchAsync instead of directly inside onReceive.
        launchAsync {
            receiverHandler.onReminderEvent(isTimeSet)
        }
    }
}
