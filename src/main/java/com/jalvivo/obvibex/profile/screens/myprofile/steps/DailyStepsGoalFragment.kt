package com.jalvivo.obvibex.profile.screens.myprofile.steps

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.onboarding.birthday.DailyStepsGoalContent
import app.onboarding.birthday.ViewModelFactoryLambda
import dailysteps.DailyStepsGoalFragmentArgs
import javax.inject.Inject

class DailyStepsGoalFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: DailyStepsGoalViewModel.Factory

    /**
     * Parsed lazily from the fragment's arguments on first read. Reading it when no arguments were
     * supplied throws.
     */
    val navArgs by navArgs<DailyStepsGoalFragmentArgs>()

    /**
     * Lazy like navArgs. The producer is only called when this fragment has no stored instance
     * yet, so it runs at most once per store.
     */
    val viewModel: DailyStepsGoalViewModel by viewModels(factoryProducer = ViewModelFactoryLambda(this, 1))

    // A new composable lambda instance is built on every access.
    override val content: @Composable () -> Unit
        get() = { DailyStepsGoalContent(this, 1).invoke(currentComposer, 0) }
}
