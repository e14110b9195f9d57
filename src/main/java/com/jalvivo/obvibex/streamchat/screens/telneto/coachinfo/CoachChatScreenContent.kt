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
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.error2.ErrorState
import coachinfo.CoachActionEffect
import coachinfo.PopupCollectEffect
import coachinfo.ProfileOptionEffect
import coachinfo.ProfileRefreshEffect
import coachinfo.ProfileRetryEffect
import coachinfo.ProfileSecondaryEffect
import coachinfo.ViewState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The coach info screen (written from its caller, TelneToCoachInfoFragment, and the view state it
 * draws): the coach's profile while Loaded, with the change-coach question and the tip actions;
 * a spinner while Loading; the error with reload on Error. Back is offered in every state. The coach change's
 * result (the view model's UI effects) shows as a popup.
 */
@Composable
internal fun CoachChatScreenContent(viewModel: TelneToChatInfoViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val run: (suspend () -> Unit) -> Unit = { effect -> scope.launch { effect() } }
    val popup = rememberPopupHostState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val errorText = stringResource(R.string.manage_your_data_withdraw_popup_unknown_error)
    val requestedText = stringResource(R.string.coach_info_change_requested)
    LaunchedEffect(Unit) { PopupCollectEffect(viewModel.uiEffectsFlow, lifecycle, popup, errorText, requestedText)() }
    PopupHost(hostState = popup)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { run(CoachActionEffect(state)::invoke) }) {
            Text(stringResource(R.string.coach_info_back))
        }
        when (val current = state) {
            is ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> ErrorState(
                errorType = ErrorType.UNKNOWN,
                onRetry = { run(ProfileRetryEffect(current)::invoke) },
            )
            is ViewState.Loaded -> CoachProfile(current, run)
        }
    }
}

@Composable
private fun CoachProfile(
    state: ViewState.Loaded,
    run: (suspend () -> Unit) -> Unit,
) {
    // The profile counts as viewed once it is shown.
    LaunchedEffect(state.coachName) { ProfileRefreshEffect(state)() }
    var askChange by remember { mutableStateOf(false) }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text(state.coachName)
        Text(state.position)
        Text(state.description)
        if (state.isChangeRequested) {
            Text(stringResource(R.string.coach_info_change_requested))
        } else if (askChange) {
            Text(stringResource(R.string.coach_info_change_coach_question))
            TextButton(onClick = { askChange = false; run(state.changeCoachSubmitClicked.action) }) {
                Text(stringResource(R.string.coach_info_change_coach_submit))
            }
            TextButton(onClick = { askChange = false; run(state.changeCoachDismissClicked.action) }) {
                Text(stringResource(R.string.coach_info_change_coach_dismiss))
            }
        } else {
            TextButton(onClick = { askChange = true; run(state.changeCoachClicked.action) }) {
                Text(stringResource(R.string.coach_info_change_coach))
            }
        }
        if (state.shouldShowJaldaLin) {
            TextButton(onClick = { run(ProfileOptionEffect(state)::invoke) }) {
                Text(stringResource(R.string.coach_info_tip_now))
            }
            TextButton(onClick = { run(ProfileSecondaryEffect(state)::invoke) }) {
                Text(stringResource(R.string.coach_info_tips_learn_more))
            }
        }
    }
}
