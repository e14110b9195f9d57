package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.coach.CoachChangeState
import coachinfo.CoachChangeSheet
import coachinfo.ViewEffect
import kotlinx.coroutines.flow.map

/**
 * Joins the coach info screen (CoachProfileComposables' CoachChangeSheet) to its fragment: the view model's state,
 * and the coach change's results as the screen's effects.
 */
@Composable
internal fun CoachChatScreenContent(viewModel: TelneToChatInfoViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val effects = remember(viewModel) {
        viewModel.uiEffectsFlow.map { result ->
            when (result) {
                CoachChangeState.ChangeCoachError -> ViewEffect.Error
                CoachChangeState.ChangeCoachRequestSuccessful -> ViewEffect.ChangeRequestSubmitted
            }
        }
    }
    CoachChangeSheet(state, effects)
}
