/*
 * Hosts the group challenges list screen as a Compose fragment, passing a ChallengesStore from
 * this fragment's view-model provider to GroupChallengesListContent, which renders from it.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.list

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.challenges.state.ChallengesStore
import app.challenges.state.ChallengesStoreFactory
import challengeslist.GroupChallengesListContent
import app.challenges.state.TortaTiaViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

class TortaTiaListFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ChallengesStoreFactory
    /**
     * The store is created on first access and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<ChallengesStore> { TortaTiaViewModelFactory(this) }

    override val content: @Composable () -> Unit get() = { GroupChallengesListContent(viewModel) }
}
