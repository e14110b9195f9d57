/*
 * Renders the firmware analytics withdrawal dialog inside the scaffold's padding. Each button
 * click launches one of the view state's suspend actions in the scope it is given, since click
 * lambdas cannot suspend.
 */
package app.personaldata.withdrawbandanalytics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun ConsentItemContent(
    scope: CoroutineScope,
    viewState: WithdrawBandAnalyticsConsentViewState,
    paddingValues: PaddingValues,
) {
    ConsentDialog(
        iconResId = R.drawable.ic_consent_band_firmware_analytics,
        titleResId = R.string.manage_your_data_firmware_analytics_title_ft,
        descriptionResId = R.string.manage_your_data_firmware_analytics_subtitle_ft,
        textAlign = TextAlign.Center,
        primaryButtonResId = R.string.manage_your_data_firmware_analytics_positive_button,
        positiveButtonClick = { scope.launch { DispatchAction(viewState) } },
        secondaryButtonResId = R.string.manage_your_data_firmware_analytics_negative_button,
        negativeButtonClick = { scope.launch { ConsentEffectTwo(viewState) } },
        modifier = Modifier.padding(paddingValues),
    )
}
