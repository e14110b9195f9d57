/*
 * Renders the complaint-entry screen: a close bar, a title, a multi-line text field with a length
 * limit, a continue button, a fullscreen loader and back handling. The typed text lives in local
 * Compose state, seeded once from the view state. Close, back and continue launch the view state's
 * ActionFlow callbacks in a scope remembered with the screen, and screenViewed fires once on
 * entry. Padding inside the field tightens once the laid-out text grows close to the field's
 * measured height.
 */
package feedback.writecomplaint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar as TopAppBar
import buttons.PrimaryButton as ActionButton
import app.loader.FullscreenLoader
import app.theme.ThemeAccessors
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import actions.invoke
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WriteComplaintScreen(
    viewState: WriteComplaintViewState
) {
    // Callbacks are suspend lambdas, so click handlers launch them here; this scope is cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    // remember has no key, so the text is seeded only on first composition and later prefill
    // changes do not reset it. The cursor starts at the end: a prefill of "abc" gives selection
    // TextRange(3).
    var complaintState by remember {
        mutableStateOf(
            viewState.prefilledComplaint.let { TextFieldValue(text = it, selection = TextRange(it.length)) }
        )
    }
    // Length is counted in String chars: 4000 is still accepted, and 4001 turns the border and
    // cursor to the error colours, shows the hint and makes continue ignore clicks.
    val isExceedMaxLength = complaintState.text.length > MAX_COMPLAINT_LENGTH
    // Despite its name, this flag is only written from onTextLayout. It is true when the text
    // height exceeds the field height minus bottomPaddingPx.
    val isFocused = remember { mutableStateOf(false) }
    // Stays null until the field is first positioned. Until then onTextLayout keeps the padding
    // flag false.
    var maxInputHeight by remember { mutableStateOf<Float?>(null) }
    val density = LocalDensity.current
    // At density 2.0 this is 64px. With a field 800px tall, text 740px high exceeds 736 and
    // switches to the 3.dp padding.
    val bottomPaddingPx = with(density) { 32.dp.toPx() }

    // A Unit key runs the effect once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed()
    }
    LaunchedEffect(Unit) {
        // Focus is requested 500 ms after entry. Leaving the screen sooner cancels the effect
        // before it focuses.
        delay(500)
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessors.colors.backgroundPrimary)
            .systemBarsPadding()
            .imePadding()
    ) {
        TopAppBar(
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_close),
                stringResource(R.string.a11y_close),
                {
                    // The keyboard is hidden before dispatching. The flag reports non-blank text,
                    // so "   " sends false.
                    keyboardController?.hide()
                    scope.launch { viewState.closeClicked(complaintState.text.isNotBlank()) }
                },
                true,
            )
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.rate_us_negative_dialog_title),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.title,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // weight(1f) makes the field take the column's leftover height. onGloballyPositioned
            // sits before border and padding, so maxInputHeight includes them, while the text
            // layout size does not.
            BasicTextField(
                value = complaintState,
                onValueChange = { complaintState = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onGloballyPositioned { maxInputHeight = it.size.height.toFloat() }
                    .focusRequester(focusRequester)
                    .background(ThemeAccessors.colors.backgroundSecondary, RoundedCornerShape(8.dp))
                    .border(
                        width = 2.dp,
                        color = if (isExceedMaxLength) ThemeAccessors.colors.errorLine
                        else ThemeAccessors.colors.borderPrimary,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 16.dp)
                    .padding(vertical = if (complaintState.text.isEmpty() || !isFocused.value) 16.dp else 3.dp),
                textStyle = ThemeAccessors.typography.body.copy(color = ThemeAccessors.colors.textPrimary),
                maxLines = Int.MAX_VALUE,
                // Switches to the tighter vertical padding once the text reaches the bottom of the field.
                onTextLayout = { layoutResult ->
                    isFocused.value = maxInputHeight?.let { layoutResult.size.height > it - bottomPaddingPx } ?: false
                },
                cursorBrush = SolidColor(
                    if (isExceedMaxLength) ThemeAccessors.colors.textError
                    else ThemeAccessors.colors.accent
                ),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder is drawn beneath the inner field only while the text is
                        // empty.
                        if (complaintState.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.complaint_item_placeholder),
                                style = ThemeAccessors.typography.body,
                            )
                        }
                        innerTextField()
                    }
                }
            )
            // The limit in the hint is its own literal "4 000", so changing MAX_COMPLAINT_LENGTH
            // does not update this text.
            if (isExceedMaxLength) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.rate_us_negative_dialog_input_limitation_hint, "4 000"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    color = ThemeAccessors.colors.textError,
                    style = ThemeAccessors.typography.caption,
                )
            }
            Spacer(modifier = Modifier.height(48.dp))
            // Enabled for any non-blank text, even over the limit. In that case onClick silently
            // does nothing.
            ActionButton(
                text = stringResource(R.string.rate_us_negative_dialog_continue_action),
                modifier = Modifier.testTag("sendFeedbackButtonTestTag"),
                enabled = complaintState.text.isNotBlank(),
                onClick = {
                    if (!isExceedMaxLength) {
                        scope.launch { viewState.continueClicked(complaintState.text) }
                    }
                },
            )
        }
    }
    // Visibility follows showLoader, which the mapper sets while the complaint status is SENDING.
    FullscreenLoader(visible = viewState.showLoader)
    // System back mirrors the close icon: it hides the keyboard and reports whether the text is
    // non-blank.
    BackHandler {
        keyboardController?.hide()
        scope.launch { viewState.backClicked(complaintState.text.isNotBlank()) }
    }
}

private const val MAX_COMPLAINT_LENGTH = 4000
