/*
 * Receives broadcasts and checks whether each is a clock, date, time zone or boot event. It logs
 * that flag and any event id, then passes both to receiverHandler inside launchAsync.
 * receiverHandler must be assigned before that block runs, and super.onReceive always runs first.
 */
package com.jalvivo.obvibex.fasting.notifications

import android.content.Context
import android.content.Intent
import broadcast.launchAsync
import fasting.reminder.FastingReminderReceiverHandler
import app.injection.android.InjectingReceiver
import logging.Logger

/**
 * Hands time changes, reboots and reminder events over to [receiverHandler].
 */
public class FastingReminderReceiver : InjectingReceiver() {

    /**
     * Actions treated as time changes; any other action, such as a reminder broadcast, gives
     * isTime false.
     */
    private val actions: List<String> = listOf(
        "android.intent.action.TIME_SET",
        "android.intent.action.TIMEZONE_CHANGED",
        "android.intent.action.DATE_CHANGED",
        "android.intent.action.BOOT_COMPLETED",
        "android.intent.action.QUICKBOOT_POWERON",
        "ACTION_TIME_RESET_TEST"
    )

    public lateinit var receiverHandler: FastingReminderReceiverHandler

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null intent gives a null action, which is not in the list, so isTime is false.
        val isTime: Boolean = intent?.action in actions
        Logger.log("Handle workout reminder event: $isTime, intent action = ${intent?.action}")
        // Zero when the extra is missing and null when the intent is null; for example, a TIME_SET
        // broadcast without the extra gives isTime true and eventId 0.
        val eventId: Int? = intent?.getIntExtra("event_id", 0)
        Logger.log("Event id: $eventId, timeChanged: $isTime")

        launchAsync { receiverHandler.handleFastingReminderEvent(isTime, eventId) }
    }
}
