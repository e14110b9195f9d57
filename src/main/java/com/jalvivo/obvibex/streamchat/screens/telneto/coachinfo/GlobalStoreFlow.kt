package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/** The global store's state as the coach info view model reads it. */
internal fun GlobalStateMachine.stateFlow(): StateFlow<GlobalState> = state
