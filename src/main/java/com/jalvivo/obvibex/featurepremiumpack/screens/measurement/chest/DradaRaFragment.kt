/*
 * Hosts the chest measurement screen: the Compose content is handed this fragment, from which it
 * can read the lazily created view model and the injected store factory.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.chest

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import javax.inject.Inject
import dradara.DradaRaContent
import app.premium.measurement.DradaRaStoreFactory
import app.premium.measurement.DradaRaViewModel
import app.premium.measurement.DradaRaViewModelFactoryProvider

class DradaRaFragment : ComposeFragment() {

    /**
     * Created on first read and scoped to this fragment, using the factory producer that is built
     * from the fragment.
     */
    val viewModel by viewModels<DradaRaViewModel>(
        factoryProducer = DradaRaViewModelFactoryProvider(this)
    )

    @Inject
    internal lateinit var chestInjector: DradaRaStoreFactory

    // Compose content of the chest measurement screen
    override val content: @Composable () -> Unit get() = { DradaRaContent(this) }
}
