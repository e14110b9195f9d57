/*
 * Timber-backed store logger: messages are built and logged only when enabled, while errors are
 * always logged.
 */
package redux.logging

import app.logging4.StoreLogger
import timber.log.Timber

class MibeRioLogger(
    private val enabled: Boolean
) : StoreLogger {

    override fun logMessage(messageProvider: () -> String) {
        // Returning before calling messageProvider means disabled logging never builds the message
        // string.
        if (!enabled) return

        Timber.Forest.d(messageProvider())
    }

    override fun logError(error: Throwable) {
        Timber.Forest.tag(REDUX_TAG)
        Timber.Forest.e(error, "Redux Store-level error occurred")
    }

    private companion object {
        private const val REDUX_TAG = "MibeRio"
    }
}
