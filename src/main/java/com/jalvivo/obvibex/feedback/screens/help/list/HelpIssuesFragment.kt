/*
 * Hosts the help-issues screen in a Compose fragment: the view model, built through the factory
 * producer given to the viewModels delegate, exposes a state flow that the content renders.
 */
package com.jalvivo.obvibex.feedback.screens.help.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import bracelet.compose.HelpIssuesFragmentArgs
import bracelet.compose.HelpIssuesScreen
import bracelet.compose.HelpIssuesViewModelLambda
import javax.inject.Inject

internal class HelpIssuesFragment : ComposeFragment() {

    @Inject
    lateinit var storeFactory: HelpIssuesStore.HelpIssuesStoreFactory

    val navArgs: HelpIssuesFragmentArgs by navArgs()
    val viewModel: HelpIssuesStore by viewModels(factoryProducer = HelpIssuesViewModelLambda(this))

    /**
     * collectAsState turns each emission of stateFlow into a recomposition of HelpIssuesScreen
     * with the new view state.
     */
    override val content: @Composable () -> Unit get() = {
        HelpIssuesScreen(viewModel.stateFlow.collectAsState().value)
    }
}
