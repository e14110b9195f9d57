package app.triggers

import android.util.Log

/**
 * The log of the contextual triggers (TriggerUpdateHandler, ForegroundRateLimitLogger): info and
 * debug lines to logcat. Written from its callers alone.
 */
object BandDebugScreenHolder {
    private const val TAG = "Triggers"

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }
}
