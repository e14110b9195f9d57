/*
 * Maps a BraceletLoginState to its matching screen-viewed analytics event and dispatches that
 * event.
 */
package bracelets.welcome

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class LoginStateClickHandler(
    private val viewModel: WelcomeBraceletsViewModel,
) : (BraceletLoginState) -> Unit {

    override fun invoke(loginState: BraceletLoginState) {
        // NeedToLogin forwards its own activation source, while LoggedIn ignores its source and
        // always reports CONNECT_BAND_PREVIEW.
        when (loginState) {
            is BraceletLoginState.NeedToLogin -> {
                viewModel.dispatchAction(BraceletScreenEvent.BandNeedToLoginSceenViewed(loginState.activationSource))
            }
            is BraceletLoginState.LoggedIn -> {
                viewModel.dispatchAction(BraceletScreenEvent.BandConnectScreenViewed(ScreenNameSource.CONNECT_BAND_PREVIEW))
            }
        }
    }
}
