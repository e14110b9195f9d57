package app.welrerio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import billing.events.BillingEvent
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch

/**
 * The WelreRio (my challenge) screen, as ChallengeOrOptionsContent calls it (written from that caller and
 * the view state it draws; the first commit's compiled form of it, WelreRioContent, stays out). Loading: a
 * progress indicator. Error: the error with reload, reported as viewed. Not started or finished: the title,
 * the start date, the official rules link and the start button, reported as viewed; when the billing flow
 * asks for the start confirmation (the next UI effect), a dialog that confirms or declines the start.
 * Started: hands over to the started challenge.
 */
@Composable
internal fun WelreRioScreen(viewState: ChallengeViewState, nextEffect: UiEffectIdentity<out BillingEvent>) {
    val scope = rememberCoroutineScope()
    when (viewState) {
        is ChallengeViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ChallengeViewState.Error -> {
            LaunchedEffect(viewState) { viewState.onViewed.action() }
            ErrorState(errorType = viewState.errorType, onRetry = { scope.launch { viewState.onReloadClick.action() } })
        }
        is ChallengeViewState.ChallengeNotStarted -> ChallengeStart(
            viewState.title, viewState.startDateTime.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)),
            viewState.linkClicked, viewState.startClicked, viewState.screenViewed, viewState.startChallengeProps, viewState, nextEffect,
        )
        is ChallengeViewState.LorraVio -> ChallengeStart(
            viewState.title, viewState.startDateTime.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)),
            viewState.linkClicked, viewState.startClicked, viewState.screenViewed, viewState.startChallengeProps, viewState, nextEffect,
        )
        is ChallengeViewState.ChallengeStarted -> LaunchedEffect(viewState) { viewState.onChallengeStarted.action() }
    }
}

@Composable
private fun ChallengeStart(
    title: String,
    startDate: String,
    linkClicked: actions.ActionFlow<suspend () -> Unit>,
    startClicked: actions.ActionFlow<suspend () -> Unit>,
    screenViewed: actions.ActionFlow<suspend () -> Unit>,
    startChallengeProps: challenge.preview.ChallengeStartConfirmationProps,
    key: ChallengeViewState,
    nextEffect: UiEffectIdentity<out BillingEvent>,
) {
    val scope = rememberCoroutineScope()
    var isConfirming by remember { mutableStateOf(false) }
    LaunchedEffect(key) { screenViewed.action() }
    LaunchedEffect(nextEffect) {
        if (nextEffect.effect == BillingEvent.ShowChallengeStartConfirmationDialog) isConfirming = true
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title)
        Text(stringResource(R.string.my_challenge_not_ready_subtitle_v2, startDate))
        TextButton(onClick = { scope.launch { linkClicked.action() } }) {
            Text(stringResource(R.string.my_challenge_official_rules_title), textDecoration = TextDecoration.Underline)
        }
        Button(onClick = { scope.launch { startClicked.action() } }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.challenges_start_modal_action_start_now))
        }
    }
    if (isConfirming) {
        AlertDialog(
            onDismissRequest = {
                isConfirming = false
                scope.launch { startChallengeProps.cancelClicked.action() }
            },
            title = { Text(stringResource(R.string.challenges_start_modal_title)) },
            text = { Text(stringResource(R.string.challenges_start_modal_subtitle)) },
            confirmButton = {
                TextButton(onClick = {
                    isConfirming = false
                    scope.launch { startChallengeProps.confirmClicked.action() }
                }) { Text(stringResource(R.string.challenges_start_modal_action_start_now)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    isConfirming = false
                    scope.launch { startChallengeProps.cancelClicked.action() }
                }) { Text(stringResource(R.string.challenges_start_modal_action_later)) }
            },
        )
    }
}
