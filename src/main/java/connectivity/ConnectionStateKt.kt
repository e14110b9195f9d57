/*
 * Reads a connection state as a plain flag, treating Initial as not connected.
 */
package connectivity

val ConnectionState2.isConnected: Boolean
    get() = when (this) {
        is ConnectionState2.Initial -> false
        is ConnectionState2.Available -> isConnectionAvailable
    }
