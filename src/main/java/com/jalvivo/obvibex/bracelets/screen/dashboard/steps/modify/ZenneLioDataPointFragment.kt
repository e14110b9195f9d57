/*
 * Hosts a Compose screen for the data points named in the navigation arguments. The view model is
 * created lazily through the injected factory from the data point ids, source and call source in
 * those arguments. The content hands it to ZenneLioContent and invokes the returned composable
 * directly with the current composer.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify

import zennelio.ZenneLioContent
import zennelio.ZenneLioDataPointFragmentArgs
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment

internal class ZenneLioDataPointFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, since the lazy factory dereferences it.
     */
    lateinit var viewModelFactory: ZenneLioDataPointViewModel.Factory

    private val navArgs: ZenneLioDataPointFragmentArgs by navArgs()

    private val viewModel: ZenneLioDataPointViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Safe only while this factory is asked for ZenneLioDataPointViewModel; any
             * other modelClass still receives that type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.dataPointIds, navArgs.source, navArgs.callSource) as T
        }
    }

    override val content: @Composable () -> Unit get() = {
        ZenneLioContent(viewModel).invoke(currentComposer, 0)
    }
}
