/*
 * Runs the connected state's hrStatsPanelClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler2(viewState: Connected) = viewState.hrStatsPanelClicked.action()
