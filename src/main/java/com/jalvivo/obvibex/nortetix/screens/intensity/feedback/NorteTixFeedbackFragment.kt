/*
 * Hosts the intensity feedback screen in a fragment that renders FeedbackContent backed by a
 * FeedbackStore. The store is built lazily from the injected factory, so injection must be
 * complete before viewModel is first read.
 */
package com.jalvivo.obvibex.nortetix.screens.intensity.feedback

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.wiring.screens.FeedbackContent
import app.wiring.screens.FeedbackStore
import app.wiring.screens.FeedbackStoreFactory
import javax.inject.Inject
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class NorteTixFeedbackFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: FeedbackStoreFactory

    /**
     * The viewModels delegate calls the factory only when the fragment's ViewModelStore has no
     * instance yet, then casts the result to FeedbackStore.
     */
    private val viewModel: FeedbackStore by viewModels { SimpleViewModelProviderFactory { viewModelFactory.get() as FeedbackStore } }

    // Screen content wrapped with its fixed compose group key
    override fun getContent(): androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
        1907940333,
        true,
        @Composable {
            FeedbackContent(
                viewModel = viewModel
            )
        }
    )
}
