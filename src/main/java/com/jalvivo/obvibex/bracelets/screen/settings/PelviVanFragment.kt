package com.jalvivo.obvibex.bracelets.screen.settings

import androidx.fragment.app.viewModels
import band.settings.PelviVanContent
import band.settings.PelviVanViewModel
import band.settings.ScreenStateFactory
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambda
import javax.inject.Inject
import app.tortatia.details.PelviVanLazyProvider

internal class PelviVanFragment : ComposeFragment() {

    /**
     * A getter, so each read builds a new ComposableLambda whose content holds this fragment.
     */
    override val content
        get() = ComposableLambda(
            -1676498842,
            true,
            PelviVanContent(this)
        )

    @Inject
    lateinit var router: ScreenStateFactory

    /**
     * Lazy: the factory producer runs only when viewModel is first read.
     */
    private val viewModel by viewModels<PelviVanViewModel>(factoryProducer = PelviVanLazyProvider(1, this))
}
