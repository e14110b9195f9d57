/*
 * Shows the sleep goal screen in a Compose fragment. The store is obtained through the fragment
 * view model machinery with a provider handed this fragment, and the composable content renders
 * each view state collected from the store's flow.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.locale.formatting.LocaleInfo
import androidx.navigation.NavArgsLazy as ArgsLazy
import app.sleep.goal.SleepGoalFragmentArgs
import app.sleep.goal.SleepGoalScreen
import app.sleep.goal.ViewModelLambda as SleepGoalViewModelProvider

class SleepGoalFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * holds for factory.
     */
    lateinit var tracker: LocaleInfo

    lateinit var factory: SleepGoalStore.Factory

    val args by ArgsLazy(SleepGoalFragmentArgs::class) {
        // Throws IllegalStateException if args is read while the fragment has no arguments bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel: SleepGoalStore by viewModels(factoryProducer = SleepGoalViewModelProvider(this))

    /**
     * The getter returns a new lambda on every read.
     */
    override val content: @Composable () -> Unit
        get() = { SleepGoalScreen(viewModel.stateFlow.collectAsState().value) }
}
