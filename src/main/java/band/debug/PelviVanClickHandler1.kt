/*
 * Runs the connected state's stepGoalClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler1(viewState: Connected) = viewState.stepGoalClicked.action()
