/*
 * Ignores every result it receives; its static helper logs a message followed by a boolean, but
 * only when tracing is requested.
 */
package bluetooth.transport

import app.coroutines.Deferred
import app.logging2.LogUtil
import app.result2.Result

internal class LogListener : Deferred.Listener<Any> {

    override fun onResult(it: Result<Any?>) {}

    companion object {
        @JvmStatic
        fun logMessage(message: String, value: Boolean, isTrace: Boolean) {
            // The boolean is appended as "true" or "false" directly after the message, with no
            // separator.
            LogUtil.logTraceIf(isTrace, StringBuilder(message).append(value).toString())
        }
    }
}
