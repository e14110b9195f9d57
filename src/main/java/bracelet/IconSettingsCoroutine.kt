/*
 * Reports an ICON settings click; callers must pass a connected state, or the cast throws.
 */
package bracelet

import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource

internal suspend fun iconSettingsCoroutine(state: BandState) =
    (state as BandState.Connected).settingsClicked.action(PelviVanSource.ICON)
