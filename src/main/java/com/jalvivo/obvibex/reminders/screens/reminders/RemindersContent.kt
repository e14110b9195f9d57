package com.jalvivo.obvibex.reminders.screens.reminders

import androidx.compose.runtime.Composable
import app.reminders.screen.RemindersScreen

/** The fragment's content: the reminders screen over the fragment's view model. */
@Composable
internal fun RemindersContent(fragment: RemindersFragment) {
    RemindersScreen(fragment.viewModel)
}
