/*
 * Draws the login-warning modal: a title, a subtitle and a warning icon, with cancel as the
 * primary action and login as the secondary action. Each button's click launches the matching
 * suspend ActionFlow from the view state.
 */
package app.profile.challenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun ChallengeLoginWarningScreen(viewState: ChallengeLoginWarningViewState) {
    // Clicks run in this remembered scope, which is cancelled when the screen leaves composition,
    // so a suspended action is cut off then.
    val coroutineScope = rememberCoroutineScope()
    // The Unit key runs onViewed once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewState.onViewed.action() }
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.challenge_login_warning_title),
        subtitle = stringResource(R.string.challenge_login_warning_description),
        icon = painterResource(R.drawable.ic_warning_fill),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.challenge_login_cancel),
            enabled = true,
            onClick = { coroutineScope.launch { viewState.onCancelClicked.action() } }
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.challenge_login),
            enabled = true,
            onClick = { coroutineScope.launch { viewState.onLoginClicked.action() } }
        )
    )
}
