package com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import lazy.lazy
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentContent
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentPresenterFactory
import withdrawprenatalanalytics.WithdrawPrenatalAnalyticsConsentViewModelProducer

internal class WithdrawPrenatalAnalyticsConsentFragment : ComposeFragment(addToBackStack = true) {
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
    override fun getContent(): ComposableLambda =
        composableLambdaInstance(1865208438, true, WithdrawPrenatalAnalyticsConsentContent(0, this))
}
