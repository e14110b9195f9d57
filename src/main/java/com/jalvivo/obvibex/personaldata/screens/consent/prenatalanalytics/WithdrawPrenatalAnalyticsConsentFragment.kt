package com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentContent
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentPresenterFactory
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentViewModelProducer

internal class WithdrawPrenatalAnalyticsConsentFragment : ComposeFragment(true) {
    /**
     * Never assigned here; it must be set before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: WithdrawPrenatalAnalyticsConsentPresenterFactory

    private val lazyViewModel = lazy(WithdrawPrenatalAnalyticsConsentViewModelProducer(this))

    /**
     * Each call builds a new content lambda bound to this fragment; the leading 0 is passed
     * through as given.
     */
    override val content: @Composable () -> Unit
        get() = { WithdrawPrenatalAnalyticsConsentContent(0, this).invoke(currentComposer, 0) }
}
