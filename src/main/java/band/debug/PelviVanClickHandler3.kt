package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the HRV panel action and suspends until it returns.
 */
suspend fun PelviVanClickHandler3(viewState: Connected) =
    viewState.hrvPanelClicked.action()
