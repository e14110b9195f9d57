/*
 * Shows a login warning bottom sheet built with Compose. The source navigation argument is read
 * from the fragment arguments and handed to the injected store factory, which builds the view
 * model. The sheet then renders the store's current view state and recomposes on each emission.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import app.profile.challenge.ChallengeLoginWarningBottomSheetFragmentArgs
import app.profile.challenge.ChallengeLoginWarningScreen
import javax.inject.Inject

internal class ChallengeLoginWarningBottomSheetFragment : ComposeBottomSheetFragment() {

    /**
     * Parsed lazily from the fragment arguments; reading it when those arguments are missing
     * throws.
     */
    private val navArgs: ChallengeLoginWarningBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var storeFactory: ChallengeLoginWarningStore.Factory
    /**
     * The initializer runs only when no view model exists yet for this fragment, so storeFactory
     * must be injected by the first access; later accesses reuse the same store.
     */
    private val viewModel: ChallengeLoginWarningStore by viewModels(
        factoryProducer = { viewModelFactory { initializer { storeFactory.create(navArgs.source) } } }
    )

    // Bottom sheet content
    override val content: @Composable () -> Unit
        get() = { ChallengeLoginWarningScreen(viewModel.stateFlow.collectAsState().value) }
}
