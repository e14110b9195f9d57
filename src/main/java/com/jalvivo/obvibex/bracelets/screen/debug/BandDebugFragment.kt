/*
 * Hosts the band debug screen as a compose fragment and hands the fragment itself to the debug
 * content.
 */
package com.jalvivo.obvibex.bracelets.screen.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import band.debug.BandDebugContent
import band.debug.BandDebugStore
import band.debug.BandDebugStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy

internal class BandDebugFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelFactory: BandDebugStoreFactory
    /**
     * The lazy is declared at construction but runs only on first access, so viewModelFactory must
     * already be injected by then. ViewModelProvider returns the same BandDebugStore for this
     * fragment on later lookups.
     */
    val bandDebugLazy = lazy { ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelFactory))[BandDebugStore::class.java] }

    /**
     * The content is built from the fragment and then invoked with the current composer.
     */
    override val content: @Composable () -> Unit get() = {
        BandDebugContent(this).invoke(currentComposer, 0)
    }
}
