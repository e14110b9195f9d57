package com.jalvivo.obvibex.featurechallengesnew.screens.finished

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/**
 * The global store's state flow, in the form the view model factory reads it.
 */
internal fun GlobalStateMachine.stateFlow(): StateFlow<GlobalState> = state
