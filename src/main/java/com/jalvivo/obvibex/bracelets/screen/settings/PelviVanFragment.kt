/*
 * Hosts a settings screen as a fragment with a lazily built view model.
 */
package com.jalvivo.obvibex.bracelets.screen.settings

import androidx.fragment.app.viewModels
import band.settings.PelviVanContent
import band.settings.PelviVanViewModel
import band.settings.ScreenStateFactory
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableLambda
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.tortatia.details.PelviVanLazyProvider

internal class PelviVanFragment : ComposeFragment() {

    /**
     * Each read wraps PelviVanContent(this) in a tracked composable lambda with a fixed key, and
     * invokes it at once with the current composer and no change flags.
     */
    override val content: @Composable () -> Unit
        get() = { ComposableLambda(
            -1676498842,
            true,
            PelviVanContent(this)
        ).invoke(currentComposer, 0) }

    @Inject
    lateinit var router: ScreenStateFactory

    /**
     * Built on first read, when the factory producer runs; its result is cast, so anything other
     * than a ViewModelProvider.Factory throws ClassCastException at that point.
     */
    val viewModel by viewModels<PelviVanViewModel>(factoryProducer = { PelviVanLazyProvider(1, this)() as ViewModelProvider.Factory })

    /** The view model factory the lazy provider wraps: the injected [router]. */
    val viewModelProvider: ScreenStateFactory get() = router
}
