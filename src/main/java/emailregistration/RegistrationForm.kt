package emailregistration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.loader.FullscreenLoader
import app.ui.buttons.ButtonIcon
import app.ui.toolbar.Toolbar
import auth.events.RegistrationStatus
import com.jalvivo.workoutme.R
import emailauth.registration.EmailInputHandler
import emailauth.registration.PasswordInputHandler
import emailauth.registration.RegistrationViewModel
import emailauth.registration.RegistrationViewState
import kotlinx.coroutines.launch

/**
 * The e-mail registration screen. Idle only reports the empty screen; Loaded shows the e-mail and
 * password, the create-account button and the link to log in instead.
 */
@Composable
fun RegistrationForm(viewModel: RegistrationViewModel) {
    when (val state = viewModel.stateFlow.collectAsState().value) {
        is RegistrationViewState.Idle -> LaunchedEffect(Unit) { state.viewed.action() }
        is RegistrationViewState.Loaded -> RegistrationLoadedContent(state)
    }
}

@Composable
internal fun RegistrationLoadedContent(state: RegistrationViewState.Loaded) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val emailTouched = remember { mutableStateOf(false) }
    val passwordTouched = remember { mutableStateOf(false) }
    // Keyed on Unit, so the screen is reported once per entry into composition.
    LaunchedEffect(Unit) { state.viewed.action(email.value) }
    BackHandler { scope.launch { state.backButtonClicked.action() } }
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state.backButtonVisible) {
                Toolbar(onBackClick = { scope.launch { state.backButtonClicked.action() } })
            }
            state.title?.let { Text(text = it, modifier = Modifier.testTag("RegistrationTitle"), textAlign = TextAlign.Center) }
            OutlinedTextField(
                value = email.value,
                onValueChange = remember { EmailInputHandler(emailTouched, email) },
                modifier = Modifier.fillMaxWidth().testTag("RegistrationEmail"),
                label = { Text(stringResource(R.string.recover_password_email_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = remember { PasswordInputHandler(passwordTouched, password) },
                modifier = Modifier.fillMaxWidth().testTag("RegistrationPassword"),
                label = { Text(stringResource(R.string.sign_in_password_hint)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            ButtonIcon(
                text = stringResource(R.string.onboarding_welcome_create_account),
                modifier = Modifier.fillMaxWidth().testTag("RegistrationContinueButton"),
                enabled = email.value.isNotBlank() && password.value.isNotEmpty(),
                onClick = { scope.launch { state.continueButtonClicked.action(email.value, password.value) } },
            )
            Text(
                text = stringResource(R.string.sign_up_log_in_instead),
                modifier = Modifier
                    .testTag("RegistrationOpenLogIn")
                    .clickable { scope.launch { state.openLogInButtonClicked.action() } },
                textDecoration = TextDecoration.Underline,
            )
        }
        // The loader is shown only while the request is running.
        FullscreenLoader(state.requestStatus is RegistrationStatus.RegistrationLoading)
    }
}
