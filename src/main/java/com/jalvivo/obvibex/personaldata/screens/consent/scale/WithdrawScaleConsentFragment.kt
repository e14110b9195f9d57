package com.jalvivo.obvibex.personaldata.screens.consent.scale

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import lazy.lazy
import scaleconsent.WithdrawScalePresenterFactory
import withdrawscale.WithdrawScaleConsentContent
import withdrawscale.WithdrawScaleConsentViewModelProducer

internal class WithdrawScaleConsentFragment : ComposeFragment(addToBackStack = true) {
    /**
     * The type is WithdrawScalePresenterFactory from scaleconsent, without "Consent" in its name.
     * It must be set before its first read.
     */
    internal lateinit var presenter: WithdrawScalePresenterFactory

    private val lazyViewModel = lazy(WithdrawScaleConsentViewModelProducer(this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1929828221, true, WithdrawScaleConsentContent(this))
}
