package com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import analyticsconsent.WithdrawRecoveryAnalyticsConsentPresenterFactory
import app.compose2.ComposeFragment
import kotlin.lazy
import withdrawrecoveryanalytics.WithdrawRecoveryAnalyticsConsentContent
import withdrawrecoveryanalytics.WithdrawRecoveryAnalyticsConsentViewModelProducer

internal class WithdrawRecoveryAnalyticsConsentFragment : ComposeFragment(true) {
    /**
     * This factory type lives in analyticsconsent, while the producer and content come from
     * withdrawrecoveryanalytics. It must be set before its first read.
     */
    internal lateinit var presenter: WithdrawRecoveryAnalyticsConsentPresenterFactory

    private val lazyViewModel = lazy(WithdrawRecoveryAnalyticsConsentViewModelProducer(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawRecoveryAnalyticsConsentContent(this).invoke(currentComposer, 0) }
}
