/*
 * Shows sleep history in a Compose fragment. The store comes from the fragment view model
 * machinery through a provider handed this fragment, and the content collects the store's mapped
 * state and passes it to the screen.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.compose2.ComposeFragment
import app.sleephistory.SleepHistoryFragmentArgs
import app.sleephistory.SleepHistoryScreen
import app.sleephistory.SleepHistoryViewModelProvider

class SleepHistoryFragment : ComposeFragment() {

    lateinit var factory: SleepHistoryStore.Factory

    val args by NavArgsLazy(SleepHistoryFragmentArgs::class) {
        // Reading args before the fragment has an arguments bundle throws IllegalStateException.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel: SleepHistoryStore by viewModels(factoryProducer = SleepHistoryViewModelProvider(this))

    /**
     * collectAsState makes the screen recompose with each new view state the store emits.
     */
    override val content: @Composable () -> Unit get() = {
        SleepHistoryScreen(viewModel.stateFlow.collectAsState().value)
    }
}
