/*
 * Shows the upsell subscriptions screen in Compose, pairing a view model built from an injected
 * provider with UpsellSubscriptionsContent, which receives this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.purchases.upsell

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels

import base.BaseComposeFragment

import javax.inject.Inject
import javax.inject.Provider

import upsellui.UpsellSubscriptionsContent
import upsellui.UpsellSubscriptionsViewModel

import viewmodel.ViewModelFactory

internal class UpsellSubscriptionsFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<UpsellSubscriptionsViewModel>
    /**
     * Resolved on first access; because ownerProducer returns this, the view model lives in this
     * fragment's store rather than the activity's.
     */
    val viewModel: UpsellSubscriptionsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ViewModelFactory(viewModelProvider) }
    )

    // Screen content wrapped as a tracked composable lambda with a fixed group key.
    override fun createComposeContent(): androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(63788154, true, UpsellSubscriptionsContent(this))
}
