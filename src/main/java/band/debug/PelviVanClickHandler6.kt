package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the pulse interval action and suspends until it returns.
 */
suspend fun PelviVanClickHandler6(viewState: Connected) =
    viewState.pulseIntervalClicked.action()
