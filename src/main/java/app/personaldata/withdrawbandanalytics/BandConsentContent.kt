/*
 * Holds the screen's top bar slot, which draws WithdrawBandAnalyticsConsentToolbar.
 */
package app.personaldata.withdrawbandanalytics

import androidx.compose.runtime.Composable

internal object BandConsentContent {
    val topBar: @Composable () -> Unit = {
        WithdrawBandAnalyticsConsentToolbar()
    }
}
