/*
 * Supplies the fragment's WithdrawBandAnalyticsConsentViewModel on demand, wrapping the fragment's
 * viewModelProvider in a SimpleViewModelProviderFactory.
 */
package app.personaldata.withdrawbandanalytics

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics.WithdrawBandAnalyticsConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class BandAnalyticsViewModelFactory(
    private val fragment: WithdrawBandAnalyticsConsentFragment,
) : Function0<WithdrawBandAnalyticsConsentViewModel> {

    override fun invoke(): WithdrawBandAnalyticsConsentViewModel {
        val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        // Scoped to the fragment, ViewModelProvider returns the stored instance while one exists,
        // so the factory is asked to create one only the first time.
        return ViewModelProvider(fragment, factory).get(WithdrawBandAnalyticsConsentViewModel::class.java)
    }
}
