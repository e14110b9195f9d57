package com.jalvivo.obvibex.personaldata.screens.consent.recovery

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import withdrawrecovery.WithdrawRecoveryConsentPresenterFactory
import withdrawrecovery.WithdrawRecoveryConsentViewModelProducer
import withdrawrecoverycontent.WithdrawRecoveryConsentLambda

internal class WithdrawRecoveryConsentFragment : ComposeFragment(true) {
    /**
     * Must be set before the first read; an unset read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: WithdrawRecoveryConsentPresenterFactory

    private val lazyViewModel = lazy(WithdrawRecoveryConsentViewModelProducer(0, this))

    /**
     * The content comes from a different package than the presenter and producer, so moves must
     * update both imports.
     */
    override val content: @Composable () -> Unit
        get() = { WithdrawRecoveryConsentLambda(1, this).invoke(currentComposer, 0) }
}
