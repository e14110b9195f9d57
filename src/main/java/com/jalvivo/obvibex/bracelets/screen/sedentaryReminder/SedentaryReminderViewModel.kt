/*
 * Passes the app-wide state flow and a mapper to view state straight to MappedStateViewModel,
 * adding no members of its own.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class SedentaryReminderViewModel(
    state: StateFlow<GlobalState>,
    mapper: (state: GlobalState) -> BandSedentaryReminderViewState,
) : MappedStateViewModel<GlobalState, BandSedentaryReminderViewState>(state, mapper)
