/*
 * Handles broadcasts by flagging whether the action is a system time or time zone change and
 * reading an integer "event_id" extra. It passes both to the injected ReceiverHandler on an IO
 * coroutine.
 */
package com.jalvivo.obvibex.today.screens.today.fasting.notifications

import android.content.Context
import android.content.Intent
import app.core.shared.today.screens.main.fasting.notifications.ReceiverHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

public class FastingReminderReceiver : DaggerBroadcastReceiver() {
    @Inject
    public lateinit var receiverHandler: ReceiverHandler
    override fun onReceive(context: Context?, intent: Intent?) {
        // DaggerBroadcastReceiver injects fields here, so this call must come before
        // receiverHandler is used.
        super.onReceive(context, intent)
        val timeChanged = intent?.action == Intent.ACTION_TIME_CHANGED ||
                intent?.action == Intent.ACTION_TIMEZONE_CHANGED
        Timber.d("Handle workout reminder event: $timeChanged, intent action = ${intent?.action}")
        // This is null when the intent is null, and 0 when the extra is absent.
        val eventId = intent?.getIntExtra("event_id", 0)
        Timber.d("Event id: $eventId, timeChanged: $timeChanged")

        // The handler runs on the IO dispatcher after onReceive has returned, so the broadcast is
        // not blocked by it.
        GlobalScope.launch(Dispatchers.IO) {
            receiverHandler.handle(timeChanged, eventId)
        }
    }
}
