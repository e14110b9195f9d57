/*
 * Shows the fitness level screen, built from this fragment, with its state in a fragment-scoped
 * FitnessLevelReducer made by the injected factory.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.profile.fitness.FitnessLevelContent
import app.profile.fitness.FitnessLevelReducer
import app.repositories.CaltaTixDependencyFactory

class FitnessLevelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CaltaTixDependencyFactory

    /**
     * The factory lambda runs on the first read of value, so viewModelFactory must be injected
     * before then.
     */
    @JvmField
    internal val viewModel: Lazy<FitnessLevelReducer> = viewModels<FitnessLevelReducer> { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { FitnessLevelContent(this).invoke(currentComposer, 0) }
}
