/*
 * Writes error, warning and debug messages to the Android log, each only when Log.isLoggable
 * allows that level. Errors and warnings use the fixed tag, while logDebug takes the caller's tag.
 */
package logging

import android.util.Log

internal object ServiceLogger {

    private const val TAG = "ServiceConnection"

    fun logError(message: String) {
        if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, message)
    }

    fun logErrorWithThrowable(message: String, throwable: Exception) {
        if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, message, throwable)
    }

    fun logDebug(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }

    fun logWarningWithThrowable(message: String, throwable: Exception) {
        if (Log.isLoggable(TAG, Log.WARN)) Log.w(TAG, message, throwable)
    }
}
