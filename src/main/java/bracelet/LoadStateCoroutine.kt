/*
 * Reports a screen view through the state's screenViewed action, for any state.
 */
package bracelet

import app.bracelet.ui.BandState

internal suspend fun loadStateCoroutine(state: BandState) =
    state.screenViewed.action()
