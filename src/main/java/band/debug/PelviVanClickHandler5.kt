/*
 * Runs the connected state's bandLanguageClicked action and returns its result.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected

internal suspend fun PelviVanClickHandler5(viewState: Connected) =
    viewState.bandLanguageClicked.action()
