package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/** The global store's state as the chat list view model reads it. */
internal fun GlobalStateMachine.stateFlow(): StateFlow<GlobalState> = state
