/*
 * Builds the next state from the action alone, ignoring the last state; for example,
 * ConnectionStateChanged(false) yields Available(false).
 */
package connectivity

internal fun connectionStateReducer(
    lastState: ConnectionState2,
    action: ConnectionAction
): ConnectionState2 =
    when (action) {
        is ConnectionAction.ConnectionStateChanged -> {
            ConnectionState2.Available(isConnectionAvailable = action.isConnected)
        }
    }
