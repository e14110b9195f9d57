/*
 * Builds a help screen that collects an email address and submits it through the view state. Local
 * Compose state holds the text and its validity; the text-change and focus listeners write both,
 * and the field's error styling and message read the validity. Submit is enabled for any non-empty
 * text, and its click, like the back icon, launches a suspending action in the screen's coroutine
 * scope. A viewed event fires once when the screen enters composition.
 */
package app.helpemail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import app.validation.PatternClassifier
import app.validation.ValidationResult
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import app.appbar.TitledTopAppBar
import app.ui.buttons.ButtonIcon
import app.measure.TextField
import app.theme.LocaleTheme
import androidx.compose.foundation.text.KeyboardActions

@Composable
fun HelpEmailScreen(viewState: HelpEmailViewState) {
    // Scope tied to this composition; coroutines launched from clicks are cancelled when the
    // screen leaves it.
    val scope = rememberCoroutineScope()
    // May be null when no keyboard controller is available; the IME listener only calls it through
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val email = remember { mutableStateOf("") }
    val emailValid = remember {
        // The email starts empty, so this starts true and no error is shown before the user types.
        mutableStateOf(email.value.isEmpty() || PatternClassifier.classifyStrict(email.value) is ValidationResult.Valid)
    }
    // Keyed on the text, so a fresh derived state is built on each change; it only tests
    // emptiness, so text that fails validation still enables submit while the error shows.
    val submitEnabled = remember(email.value) { derivedStateOf { email.value.isNotEmpty() } }

    // The Unit key makes the viewed action run once per entry into composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.viewed.action()
    }

    with(LocaleTheme.colorsLocal.current) {
        with(LocaleTheme.typographyLocal.current) {
            // The column scrolls, and imePadding pads it by the keyboard's height so the lower
            // content can be reached while typing.
            Column(
                Modifier
                    .fillMaxHeight()
                    .background(color = valueN0)
                    .verticalScroll(rememberScrollState())
                    .imePadding()
            ) {
                TitledTopAppBar(
                    title = stringResource(id = R.string.help_screen_title),
                    navAction = NavAction.IconAction(
                        icon = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.a11y_back),
                        onClick = { scope.launch { BackNavigationAction(viewState).invoke() } }
                    ),
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_letter_opened),
                    contentDescription = "Letter icon",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 5.dp)
                )

                Text(
                    text = stringResource(id = R.string.help_enter_email),
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    color = valueW2,
                    textAlign = TextAlign.Center,
                    style = titleSmall
                )

                Text(
                    text = stringResource(id = R.string.help_enter_email_description),
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    color = valueA1,
                    textAlign = TextAlign.Center,
                    style = subheadlineMedium
                )

                TextField(
                    text = email.value,
                    placeholderText = stringResource(id = R.string.help_enter_email_hint),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 53.dp)
                        .fillMaxWidth()
                        .onFocusChanged(remember { EmailFocusValidator(email, emailValid) }),
                    onValueChange = remember { EmailTextChangeListener(email, emailValid) },
                    keyboardActions = KeyboardActions(onDone = { EmailImeActionListener(keyboardController).invoke(email.value) }),
                    isError = !emailValid.value,
                    supportingText = stringResource(id = R.string.sign_in_email_invalid),
                    showSupportingText = !emailValid.value
                )

                ButtonIcon(
                    text = stringResource(id = R.string.help_submit),
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .padding(top = 8.dp)
                        .navigationBarsPadding(),
                    onClick = { scope.launch { SubmitEmailAction(viewState, email).invoke() } },
                    enabled = submitEnabled.value,
                )
            }
        }
    }
}
