package com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import lazy.lazy
import scaleanalyticsconsent.WithdrawScaleAnalyticsConsentViewModelProducer
import withdrawscaleanalytics.WithdrawScaleAnalyticsConsentContent
import withdrawscaleanalytics.WithdrawScaleAnalyticsConsentPresenterFactory

/**
 * This class is public, unlike its internal siblings, but presenter stays internal, so only code
 * in this module can assign it.
 */
class WithdrawScaleAnalyticsConsentFragment : ComposeFragment(addToBackStack = true) {
    internal lateinit var presenter: WithdrawScaleAnalyticsConsentPresenterFactory

        private val lazyViewModel = lazy(WithdrawScaleAnalyticsConsentViewModelProducer(1, this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1978030697, true, WithdrawScaleAnalyticsConsentContent(this))
}
