package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the HR stats panel action and suspends until it returns.
 */
suspend fun PelviVanClickHandler2(viewState: Connected) = viewState.hrStatsPanelClicked.action()
