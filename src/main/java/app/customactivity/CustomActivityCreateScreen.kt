/*
 * Renders the custom activity entry screen from a CustomActivityCreateViewState. It holds the
 * duration field's text locally and passes it, with a shared coroutine scope, to the header and
 * content click effects. A full-screen loader covers the content while saving. Two effects run
 * alongside: one focuses the screen and opens the keyboard on first entry, and one keeps the field
 * text in step with the state's minutes.
 */
package app.customactivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Modifier
import app.loader.FullscreenLoader

@Composable
internal fun CustomActivityCreateScreen(viewState: CustomActivityCreateViewState) {
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Uses TextFieldValue.Saver so the typed text and selection survive recreation. The initial
    // text is the raw number, so 0 starts as "0".
    val durationInput = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(viewState.durationMinutes.toString()))
    }
    ContentContainer(
        modifier = Modifier.focusRequester(focusRequester),
        header = {
            BackClickEffect(viewState = viewState, coroutineScope = coroutineScope)
        },
        content = {
            SaveClickEffect(
                viewState = viewState,
                durationInput = durationInput,
                coroutineScope = coroutineScope
            )
        }
    )
    FullscreenLoader(visible = viewState.isSaving)
    // Keyed on Unit, so this runs once per entry into composition; a later error does not cancel
    // it once focus has been requested.
    LaunchedEffect(Unit) {
        // Without an error, wait briefly before focusing and calling the keyboard controller.
        if (viewState.errorType != null) return@LaunchedEffect
        delay(150)
        focusRequester.requestFocus()
        // The controller can be null, and then only focus is requested.
        keyboardController?.show()
    }
    LaunchedEffect(viewState.durationMinutes) {
        // Non-positive minutes show as an empty field: 0 turns the initial "0" into "", and 30
        // gives "30".
        val textValue = viewState.durationMinutes.takeIf { it > 0 }?.toString().orEmpty()
        // A new TextFieldValue resets the cursor to the start, so writing only on a real
        // difference keeps the cursor while the text already matches.
        if (durationInput.value.text != textValue) {
            durationInput.value = TextFieldValue(textValue)
        }
    }
}
