/*
 * Draws a welcome screen where a user logs in with email and password, continues as a guest,
 * creates an account or asks for password recovery, and forwards each of these actions to the
 * WelcomeViewState collected from the view model. WelcomeScreen collects that state and passes it
 * to WelcomeContent. WelcomeContent keeps the email, the password and the email's validity as
 * local Compose state. It fills the email from the view state, from an auto-login argument or from
 * an autofill result, and launches every action in a coroutine scope tied to the composition.
 * Login, guest, create-account and forgot-password each keep their last Job, so a repeated tap
 * does nothing while the earlier one runs. The auth loader status controls a full-screen loader
 * and is reported back to the state each time it changes.
 */
package app.onboarding.welcome

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import autofill.AutofillEmailResult
import autotext.AutoResizeText
import buttons.GuestButton
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.workoutme.R
import credentials.CredentialResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import legal.PrivacyPolicyFooter
import app.loader.FullscreenLoader as FullScreenLoader
import textfield.AppTextField
import app.theme.ThemeAccessors as AppTheme
import androidx.compose.ui.res.stringResource as localizedString
import uikit.withClickAction
import app.validation.PatternClassifier
import app.validation.ValidationResult

@Composable
internal fun WelcomeScreen(viewModel: WelcomeViewModel, credentialResult: State<CredentialResult?>, isLoading: Boolean, email: String?) {
    // collectAsState recomposes this function on each new emission of the view model's state flow.
    val state by viewModel.stateFlow.collectAsState()

    WelcomeContent(state, credentialResult, isLoading, email)

    // Keyed on Unit, so onScreenLaunched runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        state.onScreenLaunched()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun WelcomeContent(state: WelcomeViewState, credentialResult: State<CredentialResult?>, isLoading: Boolean, email: String?) {
    // Coroutines launched here are cancelled when WelcomeContent leaves composition, which also
    // ends any login or guest job still in flight.
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps this flag across configuration changes. Click lambdas read .value
    // when they are invoked, so they see the current value rather than the one captured at
    // composition.
    val buttonsEnabled = rememberSaveable { mutableStateOf(true) }
    var emailState by remember { mutableStateOf("") }
    // Computed once from the empty initial email, so it starts as true. An empty field counts as
    // valid, so no error shows before the user types.
    var emailValidState by remember { mutableStateOf(emailState.isEmpty() || PatternClassifier.classifyStrict(emailState) is ValidationResult.Valid) }
    var passwordState by remember { mutableStateOf("") }
    val isLoginEnabled by remember(emailState, passwordState) {
        derivedStateOf { emailState.isNotEmpty() && passwordState.isNotEmpty() && buttonsEnabled.value }
    }
    val scrollState = rememberScrollState()
    val textColor = AppTheme.colors.textFieldText
    val authLoaderState = state.authLoaderState

    // Re-runs whenever the view state's email changes and overwrites whatever the user typed.
    LaunchedEffect(state.email) {
        emailState = state.email
    }

    // Runs only on first composition. When the screen opens while loading with a known email, it
    // fills the field and starts auto-login in the remembered scope.
    LaunchedEffect(Unit) {
        if (isLoading && email != null) {
            emailState = email
            scope.launch { state.onAutoLogin(email) }
        }
    }

    val credential = credentialResult.value
    // Because the key is fixed, the email is copied once while the result stays an
    // AutofillEmailResult. A later AutofillEmailResult with a different email does not restart the
    // effect unless the result first stops being one.
    if (credential is AutofillEmailResult) {
        LaunchedEffect("autofillEmail") {
            emailState = credential.email
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .statusBarsPadding()
            .semantics { testTagsAsResourceId = true }
    ) {
        // weight(1f) gives this scrolling column all height the footer does not use, so the footer
        // stays at the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .height(IntrinsicSize.Max)
                .weight(1f)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.size(48.dp))
                AutoResizeText(
                    localizedString(R.string.feature_onboarding_welcome_header_1),
                    AppTheme.typography.display.copy(fontSize = 48.sp, textAlign = TextAlign.Center),
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(horizontal = 20.dp)
                        .testTag("WelcomeTitleTestTag"),
                    20.sp,
                    maxLines = 1
                )
                Text(
                    localizedString(R.string.feature_onboarding_welcome_header_2),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = AppTheme.typography.subtitle.copy(textAlign = TextAlign.Center)
                )
            }
            Spacer(modifier = Modifier.size(30.dp))
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .weight(1f)
                    .align(Alignment.CenterHorizontally)
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    localizedString(R.string.new_welcome_screen_log_in),
                    modifier = Modifier.testTag("WelcomeDescriptionTestTag"),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body.copy(textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.size(15.dp))

                // Typing clears the error at once. On a focus change, the email counts as valid
                // while focused, when empty, or when classifyStrict returns Valid. For example,
                // typing "abc" and leaving the field shows the error, and refocusing hides it
                // again.
                EmailField(
                    emailState,
                    emailValidState,
                    onEmailChange = {
                        emailState = it
                        emailValidState = true
                    },
                    onFocusChange = {
                        emailValidState = it.isFocused || emailState.isEmpty() ||
                            PatternClassifier.classifyStrict(emailState) is ValidationResult.Valid
                    },
                    textColor
                )

                // When the email is valid, the password field is pulled up 8dp. When it is
                // invalid, EmailField adds 16dp bottom padding for the error text and no offset is
                // applied.
                AppTextField(
                    Modifier.testTag("SignInPasswordTestTag")
                        .offset(y = if (emailValidState) (-8).dp else 0.dp),
                    passwordState,
                    { passwordState = it },
                    localizedString(R.string.sign_in_password_field_name),
                    textColor = textColor,
                    isPassword = true
                )

                // This source is shared with the clickable below, so its pressed state drives the
                // forgot-password alpha.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                // Animates to half opacity only while pressed and while buttons are enabled.
                // Otherwise it returns to full opacity.
                val forgotPasswordAlpha by animateFloatAsState(
                    if (isPressed && areButtonsEnabled(buttonsEnabled)) 0.5f else 1f
                )
                // Guards against launching the same action again while it is still running
                val forgotPasswordJob = remember { mutableStateOf<Job?>(null) }
                // Two click paths are attached here. The lambda given to withClickAction calls
                // onForgotPasswordClick, while the clickable handler starts onForgotPassword.
                Text(
                    localizedString(R.string.welcome_screen_forgot_password),
                    modifier = Modifier
                        .offset(y = (-12).dp)
                        .alpha(forgotPasswordAlpha)
                        .withClickAction {
                            if (buttonsEnabled.value) scope.launch { state.onForgotPasswordClick() }
                        }
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // isActive != true is true both for a null job before the first tap
                            // and for a finished job, so only a running job blocks a new one.
                            if (buttonsEnabled.value && forgotPasswordJob.value?.isActive != true) {
                                forgotPasswordJob.value = scope.launch { state.onForgotPassword() }
                            }
                        }
                        .semantics { if (!buttonsEnabled.value) disabled() }
                        .testTag("WelcomeForgotPasswordTestTag"),
                    color = if (areButtonsEnabled(buttonsEnabled)) {
                        // The color follows the same enabled flag as the alpha and the disabled
                        // semantics, so the text looks and reads as disabled together.
                        AppTheme.colors.textSecondary
                    } else {
                        AppTheme.colors.textDisabled
                    },
                    style = AppTheme.typography.caption
                )

                val keyboardController = LocalSoftwareKeyboardController.current
                val loginJob = remember { mutableStateOf<Job?>(null) }
                // Enabled only while isLoginEnabled holds, that is, with both fields non-empty and
                // buttons enabled.
                PrimaryButton(
                    localizedString(R.string.feature_onboarding_welcome_login),
                    Modifier.withClickAction {
                        if (buttonsEnabled.value) scope.launch { state.onLoginClick() }
                    }
                        .testTag("WelcomeLogInButtonTestTag")
                        .padding(top = 12.dp),
                    enabled = isLoginEnabled,
                    onClick = {
                        if (loginJob.value?.isActive != true) {
                            // The keyboard is hidden before validation, so the error, if any, is
                            // not covered.
                            keyboardController?.hide()
                            // Validation runs at tap time whatever the focus. For example, "user@"
                            // fails classifyStrict, the flag becomes false, the error text appears
                            // and no login is started.
                            emailValidState = PatternClassifier.classifyStrict(emailState) is ValidationResult.Valid
                            if (emailValidState) {
                                // The stored job lets the guard above ignore taps until onLogin
                                // completes.
                                loginJob.value = scope.launch { state.onLogin(emailState, passwordState) }
                            }
                        }
                    }
                )
                Spacer(modifier = Modifier.size(16.dp))
                // The "or" label sits between two dividers that each take weight 1f, so they split
                // the free width equally.
                Row {
                    Divider(
                        Modifier.weight(1f).align(Alignment.CenterVertically),
                        color = AppTheme.colors.divider,
                        thickness = 1.dp
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        localizedString(R.string.new_welcome_screen_or),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.caption.copy(textAlign = TextAlign.Center)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Divider(
                        Modifier.fillMaxWidth().weight(1f).align(Alignment.CenterVertically),
                        color = AppTheme.colors.divider,
                        thickness = 1.dp
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))

                val guestJob = remember { mutableStateOf<Job?>(null) }
                // The guest button follows buttonsEnabled directly and, unlike login, needs no
                // filled fields.
                GuestButton(
                    localizedString(R.string.new_welcome_screen_continue_as_guest),
                    Modifier.withClickAction {
                        if (buttonsEnabled.value) scope.launch { state.onContinueAsGuestClick() }
                    }
                        .testTag("WelcomeContinueAsGuestButtonTestTag"),
                    enabled = buttonsEnabled.value,
                    onClick = {
                        if (guestJob.value?.isActive != true) {
                            keyboardController?.hide()
                            // Keeping the job blocks a second onContinueAsGuest while the first is
                            // still running.
                            guestJob.value = scope.launch { state.onContinueAsGuest() }
                        }
                    }
                )

                val createAccountJob = remember { mutableStateOf<Job?>(null) }
                SecondaryButton(
                    localizedString(R.string.feature_onboarding_welcome_create_account),
                    Modifier.withClickAction {
                        if (buttonsEnabled.value) scope.launch { state.onCreateAccountClick() }
                    }
                        .testTag("WelcomeCreateAccountButtonTestTag")
                        .padding(top = 12.dp),
                    enabled = buttonsEnabled.value,
                    onClick = {
                        if (createAccountJob.value?.isActive != true) {
                            keyboardController?.hide()
                            // The same job guard applies as for guest and login, so only one
                            // onCreateAccount runs at a time.
                            createAccountJob.value = scope.launch { state.onCreateAccount() }
                        }
                    }
                )
            }
            // navigationBarsPadding on this spacer adds the system navigation bar inset to the
            // scroll content's bottom gap.
            Spacer(modifier = Modifier.size(16.dp).navigationBarsPadding())
        }

        // The footer gets its own background only while the content above is scrollable
        val footerModifier = if (!scrollState.canScrollForward && !scrollState.canScrollBackward) {
            // When the content neither scrolls forward nor backward, it fits on screen, so the
            // footer is drawn with no extra background.
            Modifier
        } else {
            // FillBounds stretches the drawable to the footer's full size, ignoring its aspect
            // ratio.
            Modifier.paint(
                painterResource(R.drawable.bg_privacy_policy),
                contentScale = ContentScale.FillBounds
            )
        }
        Box(
            modifier = footerModifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = 28.dp, bottom = 16.dp)
                .wrapContentHeight()
        ) {
            // Both link callbacks pass the clicked argument through to the state in a new
            // coroutine, and buttonsEnabled is given to the footer as its enabled flag.
            PrivacyPolicyFooter(
                null,
                buttonsEnabled.value,
                { scope.launch { state.onTermsClick(it) } },
                { if (buttonsEnabled.value) scope.launch { state.onPrivacyPolicyClick(it) } }
            )
        }
    }

    // Keyed on the status, so it fires on first composition and again after each status change,
    // reporting the new status to the state.
    LaunchedEffect(authLoaderState.status) {
        state.onAuthLoaderStatusChanged(state.authLoaderState.status)
    }

    val loaderStatus = authLoaderState.status
    // The loader shows only for the OTT and EMAIL statuses. Its back action reports the dismissal
    // to the state.
    FullScreenLoader(
        loaderStatus == AuthLoaderStatus.OTT || loaderStatus == AuthLoaderStatus.EMAIL,
        onNavBackClick = { scope.launch { state.onLoaderDismissed() } }
    )
}

/**
 * Wraps the shared text field for email entry. isValid controls both the error flag and the error
 * text, adds 16dp bottom padding for that text when the email is invalid, and uses an email
 * keyboard. Focus changes are passed to the caller, which decides validity.
 */
@Composable
fun EmailField(
    email: String,
    isValid: Boolean,
    onEmailChange: (String) -> Unit,
    onFocusChange: (FocusState) -> Unit,
    textColor: Color
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AppTextField(
            Modifier.padding(bottom = if (isValid) 0.dp else 16.dp)
                .testTag("SignInEmailTestTag")
                .onFocusChanged(onFocusChange),
            email,
            onEmailChange,
            localizedString(R.string.sign_in_email_field_name),
            localizedString(R.string.welcome_screen_incorrect_email),
            !isValid,
            textColor,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            showErrorText = !isValid
        )
    }
}

/**
 * Reading .value during composition makes the calling composable recompose when the flag changes.
 */
fun areButtonsEnabled(buttonsEnabled: MutableState<Boolean>): Boolean = buttonsEnabled.value
