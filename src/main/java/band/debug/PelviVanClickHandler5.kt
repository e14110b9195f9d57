package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the band language action and suspends until it returns.
 */
suspend fun PelviVanClickHandler5(viewState: Connected) =
    viewState.bandLanguageClicked.action()
