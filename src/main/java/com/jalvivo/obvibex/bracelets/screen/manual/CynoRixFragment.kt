/*
 * Shows a Compose screen whose content CynoRixContent builds from this fragment, with edge-to-edge
 * turned off and a SupportStore view model made through the injected factory.
 */
package com.jalvivo.obvibex.bracelets.screen.manual

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cynorix.CynoRixFragmentArgs as CynoRixArgs
import cynorix.CynoRixContent
import app.compose2.ComposeFragment
import app.composable.controls.SupportStore
import app.composable.controls.SupportStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory

class CynoRixFragment : ComposeFragment(optOutOfEdgeToEdge = true) {

    lateinit var navigator: SupportStoreFactory

    private val args: CynoRixArgs by navArgs()
    internal val navArgs: Lazy<CynoRixArgs> = navArgs()
    /**
     * The factory reads navigator only when viewModel is first used, so navigator must be assigned
     * before that.
     */
    internal val viewModel: SupportStore by viewModels { SimpleViewModelProviderFactory(navigator) }
    override val content: @Composable () -> Unit
        get() = {
            CynoRixContent(this)()
        }
}
