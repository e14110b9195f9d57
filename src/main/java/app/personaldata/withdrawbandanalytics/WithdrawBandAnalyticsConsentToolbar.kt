package app.personaldata.withdrawbandanalytics

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar

/**
 * The screen's top bar; it holds no actions, back goes through the screen's BackHandler.
 */
@Composable
internal fun WithdrawBandAnalyticsConsentToolbar() {
    TitledTopAppBar()
}
