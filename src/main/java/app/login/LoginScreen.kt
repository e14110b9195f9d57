/*
 * Draws the e-mail sign-in screen from the view model's state flow and sends each user step back
 * through the actions that state carries. LoginScreen picks the branch and reports the view;
 * LoginContent keeps the typed e-mail and password in its own remembered state and launches every
 * action in one remembered coroutine scope. Only the continue action receives the typed values, so
 * the view model sees the fields' text only when that button is pressed. LinkText draws the
 * underlined, tagged text links.
 */
package app.login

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
import com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The e-mail sign-in screen. Idle only reports the empty screen; Loaded shows the e-mail
 * (prefilled with the forced one) and password, continue, forgotten password, registration and
 * fast-login links.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // Each branch holds its own LaunchedEffect, so a move from Idle to Loaded runs the Loaded
    // effect afresh and reports the view again.
    when (val state = viewModel.stateFlow.collectAsState().value) {
        is LoginViewState.Idle -> LaunchedEffect(Unit) { state.viewed.action() }
        is LoginViewState.Loaded -> {
            LoginContent(state)
            // Keyed on Unit, so the screen is reported once per entry into composition.
            LaunchedEffect(Unit) { state.viewed.action() }
        }
    }
}

/**
 * Draws a Loaded state; the actions it launches outlive a single click because they run in the
 * remembered scope.
 */
@Composable
fun LoginContent(state: LoginViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // Remembered without a key, so forcedEmail seeds the field only on first composition; a later
    // state with another forcedEmail leaves the typed text as it is.
    val email = remember { mutableStateOf(state.forcedEmail) }
    val password = remember { mutableStateOf("") }
    // The system back press is always caught here, even when backButtonVisible is false and no
    // toolbar is drawn; both paths send the same action.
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
            state.title?.let { Text(text = it, modifier = Modifier.testTag("LoginTitle"), textAlign = TextAlign.Center) }
            state.subtitle?.let { Text(text = it, modifier = Modifier.testTag("LoginSubtitle"), textAlign = TextAlign.Center) }
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it.replace(" ", "") },
                modifier = Modifier.fillMaxWidth().testTag("LoginEmail"),
                label = { Text(stringResource(R.string.recover_password_email_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth().testTag("LoginPassword"),
                label = { Text(stringResource(R.string.sign_in_password_hint)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            // Enabled only when the e-mail has a non-space character and the password has any
            // character at all, so a password of spaces still enables it.
            ButtonIcon(
                text = stringResource(R.string.sign_in_continue),
                modifier = Modifier.fillMaxWidth().testTag("LoginContinueButton"),
                enabled = email.value.isNotBlank() && password.value.isNotEmpty(),
                onClick = { scope.launch { state.continueButtonClicked.action(email.value, password.value) } },
            )
            LinkText(stringResource(R.string.sign_in_forgot_password), "LoginForgotPassword") {
                scope.launch { state.forgotPasswordButtonClicked.action() }
            }
            LinkText(stringResource(R.string.sign_in_create_account), "LoginOpenRegistration") {
                scope.launch { state.openRegistrationButtonClicked.action() }
            }
            // The fast-login link is drawn only when the state allows it, so its test tag is
            // absent otherwise.
            if (state.isFastLoginButtonVisible) {
                LinkText(stringResource(R.string.fast_login_open_action_text), "LoginFastLogin") {
                    scope.launch { state.fastLoginButtonClicked.action() }
                }
            }
        }
        // The loader is shown only while the request is running.
        FullscreenLoader(state.requestStatus is RegistrationStatus.RegistrationLoading)
    }
}

/**
 * The tag is set before clickable, so UI tests find each link by its tag and can click it.
 */
@Composable
private fun LinkText(text: String, tag: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.testTag(tag).clickable(onClick = onClick),
        textDecoration = TextDecoration.Underline,
    )
}
