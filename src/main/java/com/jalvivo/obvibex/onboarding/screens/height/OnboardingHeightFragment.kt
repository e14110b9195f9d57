/*
 * Shows the onboarding height step as a Compose-backed fragment. Its content hands this fragment
 * to HeightContentLambda, and a HeightStateHolder is built lazily from the injected factory and
 * scoped to this fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.height

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.onboarding.height.HeightContentLambda
import app.compose2.ComposeFragment
import app.restart.ui.StoreFactory as HeightStateHolderFactory
import di.factory3.HeightStateHolder
import common.viewmodel.SimpleViewModelProviderFactory

internal class OnboardingHeightFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var viewModelFactory: HeightStateHolderFactory
    /**
     * The factory's result is cast, so a different type throws ClassCastException on first access.
     */
    val viewModel: HeightStateHolder by viewModels(factoryProducer = { SimpleViewModelProviderFactory { viewModelFactory.get() as HeightStateHolder } })

    // A new composable instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { HeightContentLambda(this, 1).invoke(currentComposer, 0) }
}
