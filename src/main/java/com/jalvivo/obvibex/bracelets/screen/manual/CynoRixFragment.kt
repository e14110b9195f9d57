package com.jalvivo.obvibex.bracelets.screen.manual

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cynorix.CynoRixArgs
import cynorix.CynoRixContent
import app.compose2.ComposeFragment
import app.composable.controls.SupportStore
import app.composable.controls.SupportStoreFactory

class CynoRixFragment : ComposeFragment(fullScreen = true) {

    lateinit var navigator: SupportStoreFactory

    private val args: CynoRixArgs by navArgs()
    /**
     * Lazy: navigator must be assigned before viewModel is first read, which happens when content
     * composes with the navigation args.
     */
    private val viewModel: SupportStore by viewModels { navigator.create(args) }
    override val content: @Composable () -> Unit
        get() = {
            CynoRixContent(viewModel)
        }
}
