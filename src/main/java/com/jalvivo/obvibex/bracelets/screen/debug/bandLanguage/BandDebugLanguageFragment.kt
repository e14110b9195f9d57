/*
 * Hosts the band language debug screen as a compose fragment and passes the fragment itself to the
 * content.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.bracelets.debug.BandDebugLanguageStore
import app.bracelets.debug.BandDebugLanguageViewModelFactory as BandLanguageStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy

internal class BandDebugLanguageFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelFactory: BandLanguageStoreFactory
    /**
     * The lazy runs only on first access, so viewModelFactory must already be injected by then.
     * Later lookups through ViewModelProvider return the same BandDebugLanguageStore for this
     * fragment.
     */
    val bandLanguageLazy = lazy { ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelFactory))[BandDebugLanguageStore::class.java] }

    override val content: @Composable () -> Unit get() = {
        BandDebugLanguageContent(this)
    }
}
