package app.session4

/**
 * Callbacks for changes in the session lifecycle.
 */
interface SessionListener {
    /**
     * Called when a new session begins.
     */
    fun onSessionStarted()

    /**
     * Gets the length of the session that just ended.
     */
    fun onSessionEnded(duration: Long)

    fun onSessionActive()

}
