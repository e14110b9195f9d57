/*
 * Runs the connected state's pulseIntervalClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler6(viewState: Connected) =
    viewState.pulseIntervalClicked.action()
