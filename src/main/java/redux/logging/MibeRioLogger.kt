package redux.logging

import app.logging4.StoreLogger
import yj2.a_2

class MibeRioLogger(
    private val enabled: Boolean
) : StoreLogger {

    override fun logMessage(messageProvider: () -> String) {
        // The provider runs only when enabled, so a disabled logger never builds the message.
        if (!enabled) return

        a_2.a.a(messageProvider())
    }

    /**
     * Errors are logged regardless of enabled.
     */
    override fun logError(error: Throwable) {
        a_2.a.n(REDUX_TAG)
        a_2.a.e(error, "Redux Store-level error occurred")
    }

    private companion object {
        private const val REDUX_TAG = "MibeRio"
    }
}
