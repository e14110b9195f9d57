package com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics

import analyticsconsent.WithdrawRecoveryAnalyticsConsentPresenterFactory
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import lazy.lazy
import withdrawrecoveryanalytics.WithdrawRecoveryAnalyticsConsentContent
import withdrawrecoveryanalytics.WithdrawRecoveryAnalyticsConsentViewModelProducer

internal class WithdrawRecoveryAnalyticsConsentFragment : ComposeFragment(addToBackStack = true) {
    /**
     * This factory type lives in analyticsconsent, while the producer and content come from
     * withdrawrecoveryanalytics. It must be set before its first read.
     */
    internal lateinit var presenter: WithdrawRecoveryAnalyticsConsentPresenterFactory

    private val lazyViewModel = lazy(WithdrawRecoveryAnalyticsConsentViewModelProducer(this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1635085270, true, WithdrawRecoveryAnalyticsConsentContent(this))
}
