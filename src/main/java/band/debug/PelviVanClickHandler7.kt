package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the firmware update action and suspends until it returns.
 */
suspend fun PelviVanClickHandler7(viewState: Connected) =
    viewState.firmwareUpdateClicked.action()
