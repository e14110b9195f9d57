/*
 * Hosts the pulse interval debug screen. Its store comes from the injected factory's get() on the
 * first read of viewModel and is then kept by the fragment's ViewModelProvider.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import app.bracelets.pulseinterval.PulseIntervalStoreFactory as PulseIntervalStoreFactoryProvider
import app.bracelets.pulseinterval.PulseIntervalStore as BandDebugPulseIntervalStoreImpl
import common.viewmodel.SimpleViewModelProviderFactory

internal class BandDebugPulseIntervalFragment : ComposeFragment(true) {
    private val viewModel: BandDebugPulseIntervalStoreImpl by lazy {
        // The lateinit factory is read inside this lambda, so it must be injected before content
        // first composes.
        ViewModelProvider(this, SimpleViewModelProviderFactory { pulseIntervalStoreFactory.get() })[BandDebugPulseIntervalStoreImpl::class.java]
    }

    @Inject
    lateinit var pulseIntervalStoreFactory: PulseIntervalStoreFactoryProvider

    override val content: @Composable () -> Unit get() = {
        BandDebugContent(viewModel)
    }
}
