/*
 * Hosts the email request form inside a Scaffold whose top bar has only a back arrow. It remembers
 * the field text, the error flag and the enabled flag, which start as empty, false and false, and
 * hands them to RequestEmailContent, which updates them as the user types. When the screen first
 * enters composition it reports that it was shown, focuses the field and asks for the keyboard.
 */
package requestemail

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun RequestEmailScreen(
    onBack: (() -> Unit)?,
    onSubmit: ((String) -> Unit)?,
    onScreenShown: (() -> Unit)?,
) {
    // The same FocusRequester is attached to the text field in the content, which lets the effect
    // below move focus into it.
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val emailState = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val isRequestEnabled = remember {
        mutableStateOf(false)
    }
    val showError = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so this runs once each time the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onScreenShown?.invoke()
    }
    LaunchedEffect(Unit) {
        // Focus the email field and open the keyboard when the screen appears
        focusRequester.requestFocus()
        // The keyboard controller can be null, and then only focus is requested.
        keyboardController?.show()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBack?.invoke() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { paddingValues ->
            RequestEmailContent(
                paddingValues = paddingValues,
                focusRequester = focusRequester,
                onSubmit = onSubmit,
                emailState = emailState,
                showError = showError,
                isRequestEnabled = isRequestEnabled
            )
        }
    )
}
