/*
 * Renders a Compose screen where the user enters an email address and submits it, driven by the
 * callbacks and flags in SubmitResponseEmailViewState. The field starts with the prefilled email
 * and the cursor at its end. The address is checked against the Android email pattern only when
 * the send button is pressed. A match goes to sendClicked; a mismatch sets the error flag and
 * reports emailValidationErrorOccurred, and any later edit clears the flag. Back, close and system
 * back each launch their callbacks on the composition's coroutine scope, and a full-screen loader
 * is emitted after the content according to showLoader.
 */
package feedback.submitemail

import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.buttons.ButtonIcon
import app.loader.FullscreenLoader
import app.appbar.TopAppBarLayout
import app.measure.TextField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalvivo.workoutme.R

@Composable
fun SubmitResponseEmailScreen(
    viewState: SubmitResponseEmailViewState
) {
    // Coroutines launched here are tied to this composition and are cancelled when the screen
    // leaves it.
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val textEmailState = remember {
        mutableStateOf(
            TextFieldValue(
                text = viewState.prefilledEmail,
                selection = TextRange(viewState.prefilledEmail.length)
            )
        )
    }

    // The error is raised only by a failed send and shown through both isError and the supporting
    // text.
    val emailErrorState = remember { mutableStateOf(false) }

    // The Unit key makes this run once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    // Focus the email field once the screen has settled
    LaunchedEffect(Unit) {
        // If the screen leaves composition within these 500 ms, the effect is cancelled and focus
        // is never requested.
        delay(500)
        focusRequester.requestFocus()
    }

    val colors = LocaleTheme.colorsLocal.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .systemBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        TopAppBarLayout(
            navAction = NavAction.backAction {
                // Back passes the current text to the callback, while close passes nothing and
                // hides the keyboard first.
                scope.launch { viewState.backClicked.action(textEmailState.value.text) }
            },
            action = NavAction.closeAction {
                keyboardController?.hide()
                scope.launch { viewState.closeClicked.action() }
            }
        ) {}

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 32.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.rate_us_enter_email_dialog_title),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.title
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextField(
                modifier = Modifier
                    .focusRequester(focusRequester),
                text = textEmailState.value,
                placeholderText = stringResource(R.string.rate_us_enter_email_dialog_input_hint),
                supportingText = stringResource(R.string.rate_us_enter_email_dialog_incorrect_email_hint),
                isError = emailErrorState.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                showSupportingText = emailErrorState.value,
                textStyle = LocaleTheme.typographyLocal.current.input.copy(color = colors.textPrimary),
                onValueChange = {
                    textEmailState.value = it
                    emailErrorState.value = false
                }
            )
            Spacer(modifier = Modifier.weight(1f))
            ButtonIcon(
                modifier = Modifier.testTag("sendFeedbackButtonTestTag"),
                text = stringResource(R.string.rate_us_enter_email_dialog_action),
                enabled = textEmailState.value.text.isNotEmpty(),
                onClick = {
                    if (Patterns.EMAIL_ADDRESS.matcher(textEmailState.value.text).matches()) {
                        scope.launch { viewState.sendClicked.action(textEmailState.value.text) }
                    } else {
                        emailErrorState.value = true
                        scope.launch { viewState.emailValidationErrorOccurred.action() }
                    }
                },
            )
        }
    }

    FullscreenLoader(viewState.showLoader)

    // System back is routed to the same callback as the top bar's back action, passing the typed
    // text, instead of the default back handling.
    BackHandler {
        scope.launch { viewState.backClicked.action(textEmailState.value.text) }
    }
}
