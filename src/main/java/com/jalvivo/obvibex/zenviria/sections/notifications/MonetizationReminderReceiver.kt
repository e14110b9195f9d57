/*
 * Turns a broadcast's event id into a monetization reminder notification through the injected
 * handler, run via launchAsync.
 */
package com.jalvivo.obvibex.zenviria.sections.notifications

import android.content.Context
import android.content.Intent
import app.injection.android.InjectingReceiver
import javax.inject.Inject
import broadcast.launchAsync
import app.factory6.MonetizationReminderHandler

class MonetizationReminderReceiver : InjectingReceiver() {

    @Inject
    lateinit var handler: MonetizationReminderHandler

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A missing event_id extra yields 0, which is still passed on; only a null intent skips
        // the handler.
        intent?.getIntExtra("event_id", 0)?.let { eventId ->
            launchAsync { handler.showMonetizationReminderNotification(eventId) }
        }
    }
}
