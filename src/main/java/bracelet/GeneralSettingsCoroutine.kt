/*
 * Reports a settings click tagged GENERAL_SETTINGS, and returns without acting for any state that
 * is not connected.
 */
package bracelet

import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource

internal suspend fun generalSettingsCoroutine(state: BandState) {
    if (state !is BandState.Connected) return
    state.settingsClicked.action(PelviVanSource.GENERAL_SETTINGS)
}
