package band.debug

import band.debug.BandDebugState.Connected

/**
 * Runs the step goal click action and suspends until it returns.
 */
suspend fun PelviVanClickHandler1(viewState: Connected) = viewState.stepGoalClicked.action()
