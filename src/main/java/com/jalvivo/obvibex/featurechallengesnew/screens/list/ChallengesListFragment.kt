/*
 * Hosts the challenges list Compose screen and acts as the ProvideSideEffects source through its
 * own effects flow. ChallengesListScreen receives both the lazily built view model and that flow.
 * The view model is created on first access by a factory that passes ellaTixSource from the
 * navigation arguments to viewModelFactory.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.list

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.challenges4.ChallengesListFragmentArgs
import app.compose2.ComposeFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import remoteconfig.RemoteConfigWrapper
import sideeffects.ProvideSideEffects

class ChallengesListFragment : ComposeFragment(), ProvideSideEffects {

    private val args: ChallengesListFragmentArgs by navArgs()

    private val viewModel by viewModels<ChallengesListViewModel> {
        // Builds the view model through the injected factory using the navigation arguments.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(ellaTixSource = args.ellaTixSource) as T
        }
    }

    /**
     * This must be set before viewModel is first read, which happens when content is composed.
     */
    internal lateinit var viewModelFactory: ChallengesListViewModel.ChallengesListViewModelFactory

    lateinit var analytics: RemoteConfigWrapper

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * a value emitted while no one collects is dropped.
     */
    override val effects = MutableSharedFlow<Any>()

    override val content: @Composable () -> Unit get() = {
        ChallengesListScreen(
            viewModel = viewModel, effects = effects
        )
    }
}
