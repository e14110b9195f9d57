/*
 * Renders an email and password sign-up form in Compose and routes its events to callbacks held in
 * the view model's state. RegistrationScreen collects that state and either runs the Exit callback
 * once or passes a Data state to RegistrationContent. RegistrationContent keeps the typed email,
 * the password and each field's validity in local state. It validates a field when focus leaves it
 * and re-checks the email on submit. Every user event launches the matching `.value` callback from
 * the Data state in a coroutine, and a loading overlay with a back-press blocker is shown while
 * that state's request is Loading or Pending.
 */
package emailauth.registration

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.measure.TextInputField
import app.appbar.TopBar
import androidx.compose.ui.res.stringResource as contentDescriptionString
import app.ui.components3.NavAction as TopBarAction
import app.validation.CredentialsValidator
import app.validation.ValidationResult
import app.ui.buttons.BrandButton
import buttons.PrimaryButton
import kotlinx.coroutines.launch
import app.loader.LoadingOverlay
import auth.events.RequestState
import androidx.compose.ui.res.stringResource as localizedString

/**
 * Draws the form for one Data state; text and validity live in `remember` slots, so they survive
 * recomposition when a new Data arrives, but not removal of this composable from the composition.
 */
@Composable
fun RegistrationContent(
    state: RegistrationState.Data,
) {
    val coroutineScope = rememberCoroutineScope()

    // Validity flags start true because the text is empty when `remember` first runs, and the
    // blocks are never recomputed, so later typing alone does not change them.
    var email by remember { mutableStateOf("") }
    var emailValid by remember {
        mutableStateOf(email.isEmpty() || CredentialsValidator.validateEmail(email) is ValidationResult.Valid)
    }

    var password by remember { mutableStateOf("") }
    var passwordValid by remember {
        mutableStateOf(password.isEmpty() || CredentialsValidator.validatePassword(password) is ValidationResult.Valid)
    }

    // Keyed on both texts so it is rebuilt on each edit; it only requires non-empty text, and
    // format checks are left to focus loss and the click handler.
    val isEnabledSubmit by remember(email, password) {
        derivedStateOf { email.isNotEmpty() && password.isNotEmpty() }
    }

    // Leaves room for the email error text
    val emailBottomSpacing by animateDpAsState(if (emailValid) 0.dp else 16.dp)

    // Runs once on entering composition, so the callback always receives the initial empty email,
    // not later input.
    LaunchedEffect(Unit) {
        state.onScreenShownNoFlowEventCall.value(email)
    }

    Box(modifier = Modifier.background(LocalColors.current.backgroundPrimary).systemBarsPadding()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The back arrow launches onBackClick in the composable's coroutine scope, so a
            // suspending callback does not block the click.
            TopBar(
                title = state.title,
                navigationAction = TopBarAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    contentDescriptionString(R.string.a11y_back),
                    { coroutineScope.launch { state.onBackClick.value() } },
                    true,
                    null,
                    null,
                    null,
                ),
                backgroundColor = Color.Transparent,
            )

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                // An error shows only after focus leaves with text present, or after a rejected
                // submit. Typing "abc" and tapping elsewhere sets emailValid to false, which shows
                // the supporting text and grows the spacer below to 16dp. Any further keystroke
                // resets it to true.
                TextInputField(
                    modifier = Modifier
                        .testTag("RegistrationEmailTestTag")
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused && email.isNotEmpty()) {
                                emailValid = CredentialsValidator.validateEmail(email) is ValidationResult.Valid
                            }
                        },
                    value = email,
                    onValueChange = {
                        emailValid = true
                        email = it
                    },
                    label = localizedString(R.string.sign_in_email_field_name),
                    supportingText = localizedString(R.string.sign_in_email_invalid),
                    isError = !emailValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    isSupportingTextVisible = !emailValid,
                )

                // Animates between 0dp and 16dp with emailValid, so the password field moves
                // smoothly when the email error appears or clears.
                Spacer(modifier = Modifier.height(emailBottomSpacing))

                // The password gets the same focus-loss check, but the submit handlers below
                // re-check only the email, so passwordValid affects only how this field looks.
                TextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("RegistrationPasswordTestTag")
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused && password.isNotEmpty()) {
                                passwordValid =
                                    CredentialsValidator.validatePassword(password) is ValidationResult.Valid
                            }
                        },
                    value = password,
                    onValueChange = {
                        passwordValid = true
                        password = it
                    },
                    label = localizedString(R.string.sign_in_password_field_name),
                    supportingText = localizedString(R.string.sign_in_password_invalid),
                    isError = !passwordValid,
                    isSupportingTextVisible = !passwordValid,
                    isPasswordField = true,
                )

                // Read once here and captured by both click handlers; it may be null, hence the
                // safe calls below.
                val keyboardController = LocalSoftwareKeyboardController.current

                // The BRAND scheme gets a BrandButton with a one-second tap guard; every other
                // scheme gets a PrimaryButton with no guard.
                when (state.colorScheme) {
                    ColorScheme.BRAND -> {
                        // Held inside the BRAND branch, so the last-tap time is dropped if the
                        // scheme switches away and composition leaves that branch.
                        var lastContinueClickTime by remember { mutableStateOf<Long?>(null) }
                        BrandButton(
                            text = localizedString(R.string.onboarding_continue),
                            modifier = Modifier
                                .testTag("RegistrationContinueButtonTestTag")
                                .padding(top = 32.dp),
                            isEnabled = isEnabledSubmit,
                            onClick = {
                                // Ignores repeated taps within a second
                                val lastClickTime = lastContinueClickTime
                                val uptimeMillis = SystemClock.uptimeMillis()
                                if (lastClickTime == null || uptimeMillis - lastClickTime > 1000L) {
                                    // The time is stored before validation, so a tap rejected for
                                    // a bad email still starts the one-second window. With taps at
                                    // 5000 ms and 5800 ms, the gap is 800, which is not over 1000,
                                    // so the second tap is ignored; a tap at 6100 ms passes.
                                    lastContinueClickTime = uptimeMillis
                                    if (CredentialsValidator.validateEmail(email) is ValidationResult.Valid) {
                                        // The keyboard is hidden before the request starts, so it
                                        // does not cover the loading overlay.
                                        keyboardController?.hide()
                                        coroutineScope.launch {
                                            state.registrationButtonClicked.value(email, password)
                                        }
                                    } else {
                                        // Shows the email error immediately, even if focus never
                                        // left the field.
                                        emailValid = false
                                    }
                                }
                            },
                        )
                    }

                    else -> {
                        // Same validate-then-submit path as the BRAND button, but repeated taps
                        // are not filtered here.
                        PrimaryButton(
                            text = localizedString(R.string.onboarding_continue),
                            modifier = Modifier
                                .testTag("RegistrationContinueButtonTestTag")
                                .padding(top = 32.dp),
                            isEnabled = isEnabledSubmit,
                            onClick = {
                                if (CredentialsValidator.validateEmail(email) is ValidationResult.Valid) {
                                    keyboardController?.hide()
                                    coroutineScope.launch {
                                        state.registrationButtonClicked.value(email, password)
                                    }
                                } else {
                                    emailValid = false
                                }
                            },
                        )
                    }
                }
            }
        }

        // Pinned to the bottom of the outer Box, so it overlays the form rather than following it
        // in the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            // The same source is passed to `clickable`, so its press state drives the fade below.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // The row fades to half opacity while pressed; with `indication = null` there is no
            // ripple, so this is the only press feedback.
            val logInAlpha by animateFloatAsState(if (isPressed) 0.5f else 1f)
            // Holds the uptime of the last accepted log-in tap, or null before the first one.
            var lastLogInClickTime by remember { mutableStateOf<Long?>(null) }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(logInAlpha)
                    .padding(bottom = 28.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Ignores repeated taps within a second
                        val lastClickTime = lastLogInClickTime
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // The same one-second guard as the BRAND continue button; only accepted
                        // taps update the stored time.
                        if (lastClickTime == null || uptimeMillis - lastClickTime > 1000L) {
                            lastLogInClickTime = uptimeMillis
                            // The whole row is the tap target, so both texts below open log-in.
                            coroutineScope.launch { state.onLogInClick.value() }
                        }
                    }
                    .testTag("RegistrationLogInContainerTestTag"),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = localizedString(R.string.sign_up_already_have_account),
                    modifier = Modifier.testTag("RegistrationHaveAnAccountTestTag"),
                    color = LocalColors.current.textPrimary,
                    style = LocalTypography.current.body,
                )
                Text(
                    text = localizedString(R.string.profile_login),
                    modifier = Modifier
                        .testTag("RegistrationLogInTestTag")
                        .padding(start = 2.dp),
                    color = LocalColors.current.textPrimary,
                    textDecoration = TextDecoration.Underline,
                    style = LocalTypography.current.body,
                )
            }
        }
    }

    // Both Loading and Pending count as busy; any other request state hides the overlay and
    // releases back presses.
    val isLoading = state.requestState is RequestState.Loading || state.requestState is RequestState.Pending
    // Emitted after the Box, in whatever layout the caller provides.
    LoadingOverlay(isVisible = isLoading)
    // Intercepts back presses while a request is running
    BackHandler(enabled = isLoading) {}
}

/**
 * Maps the collected state to content. Exit triggers navigation back, Data draws the form, and
 * null draws nothing.
 */
@Composable
fun RegistrationScreen(
    viewModel: RegistrationViewModel,
) {
    // Holds the state rendered on the previous composition; it is written at the end of every
    // pass.
    var rememberWhenStateToAvoidCrashes by remember { mutableStateOf<RegistrationState?>(null) }

    // Declared `var` so a non-Data, non-Exit emission can be swapped for the remembered Data
    // before rendering.
    var state: RegistrationState? = viewModel.state.collectAsState().value
    // Keeps showing the last content while a non-content state other than Exit is emitted
    if (state !is RegistrationState.Data && state !is RegistrationState.Exit &&
        rememberWhenStateToAvoidCrashes is RegistrationState.Data
    ) {
        state = rememberWhenStateToAvoidCrashes
    }

    // Branches on the possibly substituted state, so a held-over Data keeps the form on screen.
    when (val current = state) {
        is RegistrationState.Exit -> {
            // Keyed on Unit, so goBack runs once while Exit stays in composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                current.goBack.value()
            }
        }
        is RegistrationState.Data ->
            RegistrationContent(
                state = current,
            )
        // Null renders nothing, and it does not replace a remembered Data.
        null -> Unit
    }

    // Stores the state actually rendered, including a substituted Data, so once Data has been
    // shown it remains the fallback for every later non-Data emission until Exit is rendered.
    rememberWhenStateToAvoidCrashes = state
}
