/*
 * Runs the connected state's firmwareUpdateClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler7(viewState: Connected) =
    viewState.firmwareUpdateClicked.action()
