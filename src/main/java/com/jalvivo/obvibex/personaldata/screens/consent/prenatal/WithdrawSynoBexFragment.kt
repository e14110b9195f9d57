package com.jalvivo.obvibex.personaldata.screens.consent.prenatal

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import kotlin.lazy
import withdrawprenatal.WithdrawSynoBexContent
import withdrawprenatal.WithdrawSynoBexPresenterFactory
import withdrawprenatal.WithdrawSynoBexViewModelProducer

/**
 * Passes addToBackStack = true to ComposeFragment, as most withdraw screens in this package group
 * do.
 */
internal class WithdrawSynoBexFragment : ComposeFragment(true) {
    /**
     * Must be assigned before its first read; an unset read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: WithdrawSynoBexPresenterFactory

    private val lazyViewModel = lazy(WithdrawSynoBexViewModelProducer(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawSynoBexContent(this).invoke(currentComposer, 0) }
}
