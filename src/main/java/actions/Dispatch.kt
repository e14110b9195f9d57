package actions

/**
 * Runs a view state's action (the edit meal screen's screen-shown action) from the screen's
 * effect. Written from that caller alone.
 */
suspend fun dispatch(action: suspend () -> Unit) = action()
