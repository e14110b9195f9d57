package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.chat.ui3.ChatListScreen

/**
 * The chat list fragment's content (written from its caller, ChatListFragment): the view model's
 * current view state, drawn by the first commit's ChatListScreen.
 */
@Composable
internal fun ChatListContent(viewModel: ChatListViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    ChatListScreen(viewState = viewState)
}
