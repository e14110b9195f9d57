package app.feedback.state

import curl.logging.Header2

interface SourceStateProvider {
    /**
     * May return null, so callers must handle a missing source.
     */
    fun getSource(): Header2?
    fun isAvailable(): Boolean
}
