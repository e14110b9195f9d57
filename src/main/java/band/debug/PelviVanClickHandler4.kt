package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the sleep stats panel action and suspends until it returns.
 */
suspend fun PelviVanClickHandler4(viewState: Connected) =
    viewState.sleepStatsPanelClicked.action()
