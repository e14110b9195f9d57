/*
 * Runs the connected state's sleepStatsPanelClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler4(viewState: Connected) =
    viewState.sleepStatsPanelClicked.action()
