package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import dradara.DradaRaContent
import dradara.DradaRaInjector
import app.premium.measurement.DradaRaViewModel
import app.premium.measurement.DradaRaViewModelFactoryProvider

class DradaRaFragment : ComposeFragment() {

    /**
     * Lazily created on first access and kept across configuration changes; the factory comes from
     * the given producer.
     */
    val viewModel by viewModels<DradaRaViewModel>(
        factoryProducer = DradaRaViewModelFactoryProvider(this)
    )

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var chestInjector: DradaRaInjector

    // Compose content of the chest measurement screen
    override fun content(): ComposableLambdaImpl = ComposableLambdaImpl(-1073866396, true, DradaRaContent(this))
}
