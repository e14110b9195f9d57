package app.band.state2

/**
 * Sealed, so an exhaustive when must handle all four steps.
 */
internal sealed class ConnectionStep {
    data object None : ConnectionStep()
    data object Login : ConnectionStep()
    data object Scan : ConnectionStep()
    data object Reconnect : ConnectionStep()
}
