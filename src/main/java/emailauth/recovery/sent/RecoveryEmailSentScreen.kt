/*
 * Renders the screen shown after a password-recovery email has been sent. RecoveryEmailSentScreen
 * collects the view model's state and passes only the Content variant to RecoveryEmailSentContent.
 * RecoveryEmailSentContent lays out the title and message, the address, a login button, a resend
 * button with a seconds counter, and an optional open-email link. Each user action is forwarded to
 * state.actions inside a coroutine from rememberCoroutineScope. After the layout, it composes a
 * fullscreen loader and the snackbar feedback driven by state.requestStatus, so both are drawn
 * above the page content.
 */
package emailauth.recovery.sent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonSubtle
import app.ui.buttons.IconButton
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.EmailSentViewModel
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import errors.ShowSnackbarMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader
import auth.events.RegistrationStatus
import auth.events.RegistrationStatus.RegistrationError
import auth.events.RegistrationStatus.RegistrationLoading
import auth.events.RegistrationStatus.RegistrationSuccess
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.toolbar.Toolbar

/**
 * Maps a request status to popup feedback. An error goes to ShowSnackbarMessage, and success shows
 * a snackbar with the recovery title, description and checkbox icon. Any other status, loading
 * included, shows nothing here. PopupHost is composed before the when, so both branches use the
 * same host state remembered at this call site.
 */
@Composable
fun showRequestStatus(requestStatus: RegistrationStatus) {
    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)
    when (requestStatus) {
        is RegistrationError -> {
            popupHostState.ShowSnackbarMessage(requestStatus)
        }
        RegistrationSuccess -> {
            SnackbarEffect(
                popupHostState = popupHostState,
                title = stringResource(R.string.recover_password_snackbar_title),
                iconRes = R.drawable.ic_checkbox_fill,
                description = stringResource(R.string.recover_password_snackbar_description)
            )
        }
        else -> {}
    }
}

@Composable
fun RecoveryEmailSentContent(
    state: RecoveryEmailSentViewState.Content
) {
    val requestStatus = state.requestStatus
    val scope = rememberCoroutineScope()
    val horizontalPadding = 20.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorsLocal.current.N0)
            .systemBarsPadding()
    ) {
        // Declared inside the ConstraintLayout content so that both the resend button and the
        // timer read it. True means idle; false means a resend is in progress and the timer is
        // visible.
        var resendEnabled by remember { mutableStateOf(true) }
        val (backButton, column, timer, fastLogin) = createRefs()
        // The toolbar gets no constrainAs modifier. Its back click uses the same onBackClicked as
        // the BackHandler below.
        Toolbar(
            onBackClick = { scope.launch { state.actions.onBackClicked() } }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(column) {
                    // Centers the text and button block in both directions. The timer is
                    // positioned relative to this block, and the fast-login link relative to the
                    // parent.
                    centerTo(parent)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.recover_password_sent_title),
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .testTag("RecoveryEmailSentTitle"),
                textAlign = TextAlign.Center,
                style = typographyLocal.current.h2Bold
            )
            Spacer(
                modifier = Modifier.height(18.dp)
            )
            Text(
                text = stringResource(R.string.recover_password_sent_message),
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .testTag("RecoveryEmailSentDescription"),
                color = colorsLocal.current.A1,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.bd1Medium
            )
            Text(
                text = state.email,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .testTag("RecoveryEmailSentEmail"),
                color = colorsLocal.current.w2,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.bd1Semibold
            )
            Spacer(
                modifier = Modifier.height(48.dp)
            )
            // Only the button style depends on the scheme: BRAND gets ButtonIcon and every other
            // scheme gets ButtonSubtle. Both use the same text, test tag and login action.
            when (state.colorScheme) {
                ColorScheme.BRAND -> ButtonIcon(
                    text = stringResource(id = R.string.recover_password_all_set_action),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .testTag("RecoveryEmailSentLoginButton"),
                    onClick = { scope.launch { state.actions.onLoginClicked() } }
                )
                else -> ButtonSubtle(
                    text = stringResource(id = R.string.recover_password_all_set_action),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .testTag("RecoveryEmailSentLoginButton"),
                    onClick = { scope.launch { state.actions.onLoginClicked() } }
                )
            }
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // The click sets resendEnabled to false before launching, so the button is disabled
            // and further taps are ignored while the call runs. The flag returns to true only
            // after onResendClicked returns inside that coroutine, which also hides the timer.
            IconButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .testTag("RecoveryEmailSentResendButton"),
                text = stringResource(R.string.recover_password_sent_try_again),
                enabled = resendEnabled,
                onClick = {
                    resendEnabled = false
                    scope.launch {
                        state.actions.onResendClicked()
                        resendEnabled = true
                    }
                }
            )
        }
        // The timer is shown while resending is disabled
        AnimatedVisibility(
            visible = !resendEnabled,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .testTag("RecoveryEmailSentTimer")
                .constrainAs(timer) {
                    centerHorizontallyTo(parent)
                    // Places the timer 20dp below the centered column.
                    top.linkTo(column.bottom, margin = 20.dp)
                },
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 300))
        ) {
            // AnimatedVisibility removes its content once the fade-out finishes. That discards
            // DelayedVisibility's remembered counter, so each new resend starts counting again
            // from 0.
            DelayedVisibility { elapsed ->
                Text(text = elapsed.toString())
            }
        }
        if (state.fastLoginTextVisible) {
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // The pressed state from this interaction source drives the opacity. It stays at 1f
            // normally and animates to 0.5f while pressed; this is the only press feedback,
            // because indication is null below.
            val alpha: Float by animateFloatAsState(targetValue = if (isPressed) 0.5f else 1f)
            // Padding comes before clickable in the modifier chain, so the tappable area is the
            // text itself without its horizontal padding. The alpha dims the padded text while it
            // is pressed.
            Text(
                text = stringResource(R.string.fast_login_open_action_text),
                modifier = Modifier
                    .constrainAs(fastLogin) {
                        centerHorizontallyTo(parent)
                        // Anchors the link 35dp above the bottom of the layout, independent of the
                        // centered column.
                        bottom.linkTo(parent.bottom, margin = 35.dp)
                    }
                    .padding(horizontal = horizontalPadding)
                    .alpha(alpha)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { scope.launch { state.actions.onOpenEmailClicked() } }
                    ),
                color = colorsLocal.current.A1,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.bd2Medium
            )
        }
    }

    // Composed after the ConstraintLayout so it covers the page whenever requestStatus is
    // RegistrationLoading.
    FullscreenLoader(requestStatus is RegistrationLoading)

    // Called on every recomposition with the current status. Its popup host state is remembered at
    // this call site.
    showRequestStatus(requestStatus)
    // Sends system back through the same onBackClicked as the toolbar arrow instead of the default
    // back handling.
    BackHandler {
        scope.launch { state.actions.onBackClicked() }
    }
}

@Composable
fun RecoveryEmailSentScreen(
    viewModel: EmailSentViewModel
) {
    // collectAsState without an initial value reads the current value of a StateFlow and
    // recomposes this screen on every new state.
    val viewState by viewModel.state.collectAsState()
    if (viewState is RecoveryEmailSentViewState.Content) {
        // The explicit cast is needed because a delegated local variable cannot be smart cast. Any
        // state other than Content renders nothing.
        RecoveryEmailSentContent(viewState as RecoveryEmailSentViewState.Content)
    }
}

/**
 * Counts the seconds since this composable entered composition and passes the count to content.
 * Each increment changes the LaunchedEffect key, which starts a new effect that waits 1000 ms and
 * increments again. Content therefore receives 0, then 1, 2 and so on; after about 3 s it shows 3.
 * Leaving composition cancels the pending delay and discards the counter.
 */
@Composable
fun DelayedVisibility(
    content: @Composable (Long) -> Unit
) {
    var counter by remember { mutableStateOf(0L) }
    content(counter)
    LaunchedEffect(counter) {
        delay(1_000L)
        counter += 1
    }
}
