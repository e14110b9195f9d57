/*
 * Receives the intent sender request produced by a location settings check. It first logs that the
 * turn-on-location prompt was shown, then launches the request through the fragment's
 * permissionLauncher.
 */
package bracelets.welcome

import app.cache.state.IntentSenderParams
import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class LocationRequestHandler(
    private val fragment: WelcomeBraceletsFragment,
) : (IntentSenderParams) -> Unit {
    override fun invoke(request: IntentSenderParams) {
        // Because the event is dispatched before launch, it is recorded even if the launch call
        // throws.
        fragment.viewModel.dispatchAction(BraceletScreenEvent.BandTurnOnLocationViewed(ScreenNameSource.CONNECT_BAND))
        fragment.permissionLauncher.launch(request)
    }
}
