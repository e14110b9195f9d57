/*
 * Forwards Timber logs to the Crashlytics manager, but only error-priority calls that carry a
 * throwable; the message is logged before the exception is recorded.
 */
package app.logging5

import android.util.Log
import sdk.management.firebase.CrashlyticsManager
import timber.log.Timber

class CrashlyticsLogTree(private val firebaseCrashlyticsManager: CrashlyticsManager) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Errors without a throwable, and all lower priorities, are dropped.
        if (priority == Log.ERROR && t != null) {
            with(firebaseCrashlyticsManager) {
                log(message)
                recordException2(t)
            }
        }
    }
}
