/*
 * Renders the password recovery screen from the view model's state flow. Only a Content state
 * draws anything; it shows the form and starts the screen effect, while any other state leaves the
 * screen empty. The field's text lives in local remembered state seeded from content.email. Each
 * user action runs the matching ActionFlow's action in a coroutine launched from the composition's
 * scope.
 */
package recoverypassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.loader.FullscreenLoader
import app.ui.buttons.ButtonIcon
import app.ui.toolbar.Toolbar
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.emailauth.screens.recovery.password.PasswordViewModel
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The password recovery screen: the e-mail (prefilled, spaces dropped as typed) and a button that
 * sends the recovery e-mail; back and the fast-login link go their ways.
 */
@Composable
internal fun RecoveryPasswordScreen(viewModel: PasswordViewModel) {
    // collectAsState subscribes to the flow and recomposes on each new state; .value reads the
    // current one.
    val state = viewModel.stateFlow.collectAsState().value
    // Loading, or any other non-Content state, draws nothing here, not even the fullscreen loader.
    if (state is RecoveryPasswordScreenState.Content) {
        RecoveryPasswordContent(state)
        // Keyed on Unit, so the screen is reported once per entry into composition.
        LaunchedEffect(Unit) { RecoveryPasswordScreenEffect(state)() }
    }
}

@Composable
internal fun RecoveryPasswordContent(content: RecoveryPasswordScreenState.Content) {
    val scope = rememberCoroutineScope()
    // remember has no key, so it keeps the first content.email. A later state carrying a different
    // e-mail does not overwrite what the user typed.
    val email = remember { mutableStateOf(content.email) }
    // Sends the typed value, not content.email. The keyboard Done action and the button share it,
    // and each call launches its own coroutine.
    val submit = { scope.launch { content.nextButtonClicked.action(email.value) } }
    // System back and the toolbar arrow run the same back action.
    BackHandler { scope.launch { content.backButtonClicked.action() } }
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Toolbar(onBackClick = { scope.launch { content.backButtonClicked.action() } })
            Text(
                text = stringResource(R.string.recover_password_title),
                modifier = Modifier.testTag("RecoveryPasswordTitle"),
                textAlign = TextAlign.Center,
            )
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it.replace(" ", "") },
                modifier = Modifier.fillMaxWidth().testTag("RecoveryPasswordEmail"),
                label = { Text(stringResource(R.string.recover_password_email_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (email.value.isNotBlank()) submit() }),
            )
            // Enabled by the same isNotBlank check that guards the Done key, so neither path
            // submits an empty field.
            ButtonIcon(
                text = stringResource(R.string.recover_password_send_action),
                modifier = Modifier.fillMaxWidth().testTag("RecoveryPasswordSendButton"),
                enabled = email.value.isNotBlank(),
                onClick = { submit() },
            )
            // Comes from the mapping's onboarding check, so the link can appear or vanish with
            // each new state.
            if (content.isFastLoginButtonVisible) {
                Text(
                    text = stringResource(R.string.fast_login_open_action_text),
                    modifier = Modifier
                        .testTag("RecoveryPasswordFastLogin")
                        .clickable { scope.launch { content.fastLoginButtonClicked.action() } },
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // The loader is shown only while the request is running.
        FullscreenLoader(content.requestStatus is RegistrationStatus.RegistrationLoading)
    }
}
