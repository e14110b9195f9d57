/*
 * Shows the cancel-subscription reasons screen, driven by a store that viewModels builds through a
 * factory wrapping the injected presenter; each new value of the store's state flow recomposes the
 * screen.
 */
package com.jalvivo.obvibex.feedback.screens.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.cancelsubscription.CancelSubscriptionReasonsScreen
import app.cancelsubscription.CancelSubscriptionReasonsStore
import app.cancelsubscription.CancelSubscriptionReasonsStoreFactory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CancelSubscriptionFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, since the factory lambda reads it only at that
     * moment.
     */
    lateinit var presenter: CancelSubscriptionReasonsStoreFactory

    private val viewModel: CancelSubscriptionReasonsStore
            by viewModels { SimpleViewModelProviderFactory(presenter) }

    // The screen receives the current value of the collected view state, not the flow itself.
    override val content: @Composable () -> Unit
        get() = { CancelSubscriptionReasonsScreen(viewModel.stateFlow.collectAsState().value) }
}
