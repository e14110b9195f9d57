/*
 * Hosts the statistics screen as a Compose fragment. Its view model is built through an injected
 * factory from the call source in the navigation arguments, and the content renders
 * StatisticsScreenContent with that view model as receiver.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.statistics.cards.StatisticsScreenContent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.statistics.cards.FitnessStatisticsFragmentArgs

class FitnessStatisticsFragment : ComposeFragment() {

    /**
     * Created lazily on first access, so viewModelFactory must be assigned before content first
     * reads it. The provider ignores modelClass and casts whatever the factory returns.
     */
    val viewModel: FitnessStatisticsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.callSource) as T
        }
    }

    val args: FitnessStatisticsFragmentArgs by navArgs()

    lateinit var viewModelFactory: FitnessStatisticsViewModel.Factory

    override val content: @Composable () -> Unit get() = {
        with(viewModel) {
            StatisticsScreenContent(this@FitnessStatisticsFragment).invoke(currentComposer, 0)
        }
    }
}
