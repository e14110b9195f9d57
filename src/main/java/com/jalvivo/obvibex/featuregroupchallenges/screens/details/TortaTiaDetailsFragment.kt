/*
 * Shows the group challenge details screen for the challenge and launch named in the navigation
 * arguments. It collects the view model's state flow as Compose state, and the screen recomposes
 * with each new value.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragmentArgs as DetailsFragmentArgs
import common.viewmodel.ViewModelProviderFactory
import androidx.compose.runtime.collectAsState
import javax.inject.Inject

class TortaTiaDetailsFragment : ComposeFragment() {

    private val argumentsLazy by navArgs<DetailsFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: GroupChallengeDetailsViewModel.Factory
    /**
     * The factory lambda runs only on the first read of viewModel. It reads challengeId and
     * launchId from the nav args, so the arguments and the injected viewModelFactory must both be
     * ready by then.
     */
    private val viewModel by viewModels<GroupChallengeDetailsViewModel> { ViewModelProviderFactory(viewModelFactory.create(argumentsLazy.challengeId, argumentsLazy.launchId)) }

    override val content: @Composable () -> Unit get() = {
        TortaTiaDetailsScreen(viewModel.stateFlow.collectAsState().value)
    }
}
