package com.jalvivo.obvibex.bracelets.screen.displayTimeout

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.stories.mapping.BandDisplayTimeoutStore
import app.stories.mapping.BandDisplayTimeoutStoreFactory
import javax.inject.Inject

internal class BandDisplayTimeoutFragment : ComposeFragment() {
    /**
     * The factory lambda runs only on first access, so bandDisplayTimeoutStoreFactory must be
     * injected before Content reads viewModel.
     */
    private val viewModel: BandDisplayTimeoutStore by viewModels { bandDisplayTimeoutStoreFactory }

    @Inject
    lateinit var bandDisplayTimeoutStoreFactory: BandDisplayTimeoutStoreFactory

    override val content: @Composable () -> Unit get() = {
        BandDisplayTimeoutContent(viewModel)
    }
}
