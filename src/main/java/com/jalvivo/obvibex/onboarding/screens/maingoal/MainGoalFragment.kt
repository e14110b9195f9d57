/*
 * Shows the main-goal onboarding step in Compose by passing MainGoalScreen a MainGoalStore. The
 * fragment's ViewModel store creates that store lazily from the injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.maingoal

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.onboarding.maingoal.MainGoalStore
import app.onboarding.maingoal.MainGoalStoreFactory
import app.onboarding.maingoal.MainGoalScreen
import common.viewmodel.SimpleViewModelProviderFactory

internal class MainGoalFragment : ComposeFragment() {
    /**
     * Must be set before content first composes, since composing reads viewModel and so calls
     * get().
     */
    lateinit var viewModelFactory: MainGoalStoreFactory
    val viewModel: MainGoalStore by viewModels(factoryProducer = { SimpleViewModelProviderFactory { viewModelFactory.get() } })

    // A new composable instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { MainGoalScreen(viewModel) }
}
