/*
 * Callback that dispatches a request to open the band info screen, tagged with call source QR_CODE
 * and close source CROSS.
 */
package bracelets.welcome

import analytics.bracelet.BraceletsScreenAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CloseSource

internal class DispatchQrCodeCloseAction(
    private val viewModel: WelcomeBraceletsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(
            BraceletsScreenAction.OpenBandInfoScreen(CallSource.QR_CODE, CloseSource.CROSS)
        )
    }
}
