/*
 * Declares how a pending intent is made from a context, an action string, and extras that may be
 * null.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

/**
 * Creates pending intents.
 */
interface PendingIntentFactory {
    fun createIntent(
        context: Context,
        action: String,
        extras: Bundle?
    ): PendingIntent
}
