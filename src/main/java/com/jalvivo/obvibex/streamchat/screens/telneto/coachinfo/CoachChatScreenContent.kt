package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import app.error2.ErrorState
import coachinfo.ViewState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The coach info screen (written from its caller, TelneToCoachInfoFragment, and the view state it
 * draws): the coach's profile while Loaded, with the change-coach question and the tip actions;
 * a spinner while Loading; the error with reload on Error. Back is offered in every state.
 */
@Composable
internal fun CoachChatScreenContent(viewModel: TelneToChatInfoViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val run: (ActionFlow<suspend () -> Unit>) -> Unit = { flow -> scope.launch { flow.action() } }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { run(state.backClicked) }) {
            Text(stringResource(R.string.coach_info_back))
        }
        when (val current = state) {
            is ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> ErrorState(
                errorType = ErrorType.UNKNOWN,
                onRetry = { run(current.reloadClicked) },
            )
            is ViewState.Loaded -> CoachProfile(current, run)
        }
    }
}

@Composable
private fun CoachProfile(
    state: ViewState.Loaded,
    run: (ActionFlow<suspend () -> Unit>) -> Unit,
) {
    // The profile counts as viewed once it is shown.
    LaunchedEffect(state.coachName) { state.profileViewed.action() }
    var askChange by remember { mutableStateOf(false) }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(state.coachName)
        Text(state.position)
        Text(state.description)
        if (state.isChangeRequested) {
            Text(stringResource(R.string.coach_info_change_requested))
        } else if (askChange) {
            Text(stringResource(R.string.coach_info_change_coach_question))
            TextButton(onClick = { askChange = false; run(state.changeCoachSubmitClicked) }) {
                Text(stringResource(R.string.coach_info_change_coach_submit))
            }
            TextButton(onClick = { askChange = false; run(state.changeCoachDismissClicked) }) {
                Text(stringResource(R.string.coach_info_change_coach_dismiss))
            }
        } else {
            TextButton(onClick = { askChange = true; run(state.changeCoachClicked) }) {
                Text(stringResource(R.string.coach_info_change_coach))
            }
        }
        if (state.shouldShowJaldaLin) {
            TextButton(onClick = { run(state.tipNowClicked) }) {
                Text(stringResource(R.string.coach_info_tip_now))
            }
            TextButton(onClick = { run(state.tipsLearnMoreClicked) }) {
                Text(stringResource(R.string.coach_info_tips_learn_more))
            }
        }
    }
}
