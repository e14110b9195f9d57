/*
 * Triggers a band refresh tagged as user-initiated, for any band state.
 */
package bracelet

import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource

internal suspend fun userRefreshCoroutine(state: BandState) =
    state.refreshTriggered.action(BandRefreshTriggerSource.USER)
