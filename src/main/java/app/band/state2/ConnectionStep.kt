/*
 * Defines a closed set of connection steps, each a stateless singleton data object.
 */
package app.band.state2

sealed class ConnectionStep {
    data object NoneStep : ConnectionStep()
    data object LoginStep : ConnectionStep()
    data object ScanStep : ConnectionStep()
    data object ReconnectStep : ConnectionStep()
    data object Initial : ConnectionStep()
}
