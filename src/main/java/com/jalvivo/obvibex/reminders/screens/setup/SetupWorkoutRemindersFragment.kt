/*
 * Hosts the reminders setup Compose screen in a fragment, passing it a RemindersSetupStore created
 * lazily from the injected factory, which serves directly as the view model provider factory.
 */
package com.jalvivo.obvibex.reminders.screens.setup

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import reminders.setup.RemindersSetupStore
import reminders.setup.RemindersSetupStoreFactory
import reminders.setup.SetupWorkoutRemindersScreen
import app.compose2.ComposeFragment

public class SetupWorkoutRemindersFragment : ComposeFragment() {
  @Inject
  public lateinit var viewModelFactory: RemindersSetupStoreFactory

  private val viewModel: RemindersSetupStore by viewModels { viewModelFactory }

  override val content: @Composable () -> Unit get() = {
    SetupWorkoutRemindersScreen(viewModel)
  }
}
