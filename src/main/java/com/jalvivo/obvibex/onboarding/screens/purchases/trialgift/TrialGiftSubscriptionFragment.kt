/*
 * Shows the trial-gift subscription screen in Compose: the view model comes from an injected
 * provider and is scoped to this fragment, and the fragment passes itself to
 * TrialGiftSubscriptionContent as the screen content.
 */
package com.jalvivo.obvibex.onboarding.screens.purchases.trialgift

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels

import base.BaseComposeFragment

import javax.inject.Inject
import javax.inject.Provider

import trialgiftui.TrialGiftSubscriptionContent
import trialgiftui.TrialGiftSubscriptionViewModel

import viewmodel.ViewModelFactory

internal class TrialGiftSubscriptionFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<TrialGiftSubscriptionViewModel>
    /**
     * Created on first read, so viewModelProvider must already be injected by then.
     */
    val viewModel: TrialGiftSubscriptionViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ViewModelFactory(viewModelProvider) }
    )

    // Screen content wrapped as a tracked composable lambda with a fixed group key.
    override fun createComposeContent(): androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(-1721072423, true, TrialGiftSubscriptionContent(this))
}
