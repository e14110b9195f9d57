/*
 * Callable that, when invoked, reports through the dialog's view model that the battery
 * optimisation screen was viewed from the connect-band flow.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class BatterySaverContentCoroutine(
    private val dialog: BatterySaverBottomSheetDialog
) {

    suspend operator fun invoke() {
        dialog.viewModel.dispatchAction(
            BraceletScreenEvent.BandIgnoreBatteryOptimisationScreenViewed(screenName = ScreenNameSource.CONNECT_BAND)
        )
    }

}
