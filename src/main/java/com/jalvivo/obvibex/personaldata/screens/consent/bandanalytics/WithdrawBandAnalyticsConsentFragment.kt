/*
 * Renders WithdrawBandAnalyticsConsentScreen from the state of a
 * WithdrawBandAnalyticsConsentViewModel. BandAnalyticsViewModelFactory(this) is the lazy
 * initializer, and Kotlin's lazy runs it once on the first read of presenter. The result is then
 * kept for the life of this fragment object.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.personaldata.withdrawbandanalytics.BandAnalyticsViewModelFactory
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentScreen
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewModel
import javax.inject.Inject
import javax.inject.Provider

class WithdrawBandAnalyticsConsentFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawBandAnalyticsConsentViewModel>

    /**
     * The lambda reads the lateinit provider, so presenter must only be read after injection.
     */
    internal val presenter by lazy(BandAnalyticsViewModelFactory(this))

    /**
     * This read of presenter triggers the lazy build, so content must not be composed before
     * injection.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawBandAnalyticsConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
