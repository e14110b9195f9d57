/*
 * Reports every screen view, but triggers a SCREEN_VIEW refresh only the first time, using loaded
 * as a shared once-only flag.
 */
package bracelet

import androidx.compose.runtime.MutableState
import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource

internal suspend fun refreshBandCoroutine(
    state: BandState,
    loaded: MutableState<Boolean>,
) {
    state.screenViewed.action()
    if (!loaded.value) {
        state.refreshTriggered.action(BandRefreshTriggerSource.SCREEN_VIEW)
        loaded.value = true
    }
}
