package com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage

import androidx.compose.runtime.Composable
import app.ui.callbacks2.BandLanguageStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy

class BandDebugLanguageFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelFactory: BandLanguageStoreFactory
    /**
     * The factory is read inside the lambda rather than at construction, before injection fills
     * the lateinit field.
     */
    val bandLanguageLazy = lazy { viewModelFactory.create(this) }

    override val content: @Composable () -> Unit get() = {
        BandDebugLanguageContent(this)
    }
}
