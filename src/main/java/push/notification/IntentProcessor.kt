/*
 * Contract for suspending handling of an intent delivered together with a context.
 */
package push.notification

import android.content.Context
import android.content.Intent

interface IntentProcessor {
    suspend fun processFromContext(context: Context, intent: Intent)
}
