package scaleanalyticsconsent

import androidx.lifecycle.ViewModelProvider
import app.personaldata.consent.WithdrawScaleAnalyticsViewModel
import com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics.WithdrawScaleAnalyticsConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * The fragment's view model, kept in its ViewModelStore and first built by the injected presenter
 * factory; the fragment passes kind 1.
 */
internal class WithdrawScaleAnalyticsConsentViewModelProducer(
    private val kind: Int,
    private val fragment: WithdrawScaleAnalyticsConsentFragment,
) : () -> WithdrawScaleAnalyticsViewModel {
    override fun invoke(): WithdrawScaleAnalyticsViewModel =
        ViewModelProvider(fragment, SimpleViewModelProviderFactory(fragment.presenter))[WithdrawScaleAnalyticsViewModel::class.java]
}
