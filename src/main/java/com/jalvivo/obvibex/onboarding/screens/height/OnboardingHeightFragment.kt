package com.jalvivo.obvibex.onboarding.screens.height

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import collection.HeightContentLambda
import app.compose2.ComposeFragment
import heightfactory.HeightStateHolderFactory
import di.factory3.HeightStateHolder
import app.dashboard.chart.ViewModelFactorySupplier

internal class OnboardingHeightFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: HeightStateHolderFactory
    /**
     * Created lazily on first access and kept in the fragment's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel: HeightStateHolder by viewModels(factoryProducer = ViewModelFactorySupplier(2, this))

    // A new composable instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { HeightContentLambda(this, 1).invoke(currentComposer, 0) }
}
