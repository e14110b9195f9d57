/*
 * Models connectivity as Initial before any report, or as Available carrying a connected flag.
 */
package connectivity

sealed interface ConnectionState2 {
    data object Initial : ConnectionState2
    data class Available(val isConnectionAvailable: Boolean) : ConnectionState2
}
