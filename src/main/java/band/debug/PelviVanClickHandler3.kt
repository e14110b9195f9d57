/*
 * Runs the connected state's hrvPanelClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler3(viewState: Connected) =
    viewState.hrvPanelClicked.action()
