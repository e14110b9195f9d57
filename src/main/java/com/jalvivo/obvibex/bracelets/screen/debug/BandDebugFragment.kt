package com.jalvivo.obvibex.bracelets.screen.debug

import androidx.compose.runtime.Composable
import band.debug.BandDebugStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy

class BandDebugFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelFactory: BandDebugStoreFactory
    /**
     * The factory is read inside the lambda rather than at construction, when the lateinit field
     * is not yet set.
     */
    val bandDebugLazy = lazy { viewModelFactory.create(this) }

    override val content: @Composable () -> Unit get() = {
        BandDebugContent(this)
    }
}
