package com.jalvivo.obvibex.personaldata.screens.consent.scale

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import scaleconsent.WithdrawScalePresenterFactory
import withdrawscale.WithdrawScaleConsentContent
import withdrawscale.WithdrawScaleConsentViewModelProducer

internal class WithdrawScaleConsentFragment : ComposeFragment(true) {
    /**
     * The type is WithdrawScalePresenterFactory from scaleconsent, without "Consent" in its name.
     * It must be set before its first read.
     */
    internal lateinit var presenter: WithdrawScalePresenterFactory

    private val lazyViewModel = lazy(WithdrawScaleConsentViewModelProducer(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawScaleConsentContent(this).invoke(currentComposer, 0) }
}
