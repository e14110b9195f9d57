package session2

/** Listens for session start and end events. */
interface SessionListener {
    /**
     * Implementations are held in SessionManager2's synchronized listener list.
     */
    fun onSessionEnded()
    fun onSessionStarted()

}
