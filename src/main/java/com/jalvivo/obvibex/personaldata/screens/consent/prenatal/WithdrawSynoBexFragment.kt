package com.jalvivo.obvibex.personaldata.screens.consent.prenatal

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose2.ComposeFragment
import lazy.lazy
import withdrawprenatal.WithdrawSynoBexContent
import withdrawprenatal.WithdrawSynoBexPresenterFactory
import withdrawprenatal.WithdrawSynoBexViewModelProducer

/**
 * Passes addToBackStack = true to ComposeFragment, as most withdraw screens in this package group
 * do.
 */
internal class WithdrawSynoBexFragment : ComposeFragment(addToBackStack = true) {
    /**
     * Must be assigned before its first read; an unset read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: WithdrawSynoBexPresenterFactory

    private val lazyViewModel = lazy(WithdrawSynoBexViewModelProducer(this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1017530608, true, WithdrawSynoBexContent(this))
}
