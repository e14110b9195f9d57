package app.logging5

import android.util.Log
import logging.Logger
import sdk.management.firebase.CrashlyticsManager

internal class CrashlyticsLogTree(private val firebaseCrashlyticsManager: CrashlyticsManager) : Logger.Tree() {

    /**
     * Only ERROR entries carrying a throwable are forwarded; everything else, including errors
     * without a throwable, is dropped.
     */
    override fun log(tag: String?, priority: Int, message: String, t: Throwable?) {
        if (priority == Log.ERROR && t != null) {
            with(firebaseCrashlyticsManager) {
                log(message)
                recordException(t)
            }
        }
    }
}
