/*
 * Shows the workout reminder settings Compose screen inside a fragment, handing it the navigation
 * source read from the fragment arguments and a view model built from an injected factory.
 */
package com.jalvivo.obvibex.reminders.screens.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import app.reminders.settings.WorkoutRemindersSettingsScreen
import app.reminders.settings.WorkoutRemindersSettingsViewModel
import app.reminders.settings.WorkoutRemindersSettingsViewModelFactory
import app.compose2.ComposeFragment

internal class WorkoutRemindersSettingsFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: WorkoutRemindersSettingsViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by the time
     * content first runs.
     */
    private val viewModel by viewModels<WorkoutRemindersSettingsViewModel> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        WorkoutRemindersSettingsScreen(WorkoutRemindersSettingsFragmentArgs.fromBundle(requireArguments()).source, viewModel)
    }

}
