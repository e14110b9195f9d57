/*
 * Renders a full-height modal bottom sheet in which the user types a food suggestion, sends it,
 * and then sees a thank-you screen. SearchSuggestionSheet owns the sheet state and a sent flag; it
 * shows SuggestionInputSheet until the send button sets that flag, then ThankYouContent. Send and
 * most close actions are reported by launching the matching ActionFlow from viewState in the given
 * coroutine scope. Dismissal goes through onDismiss, usually after the sheet's hide animation.
 * Close events carry a source tag ("swipe", "close_button" or "back_button") and whether a
 * suggestion was sent.
 */
package app.search.suggestion

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import designsystem.button.PrimaryButton
import designsystem.loader.LoadingIndicator
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import designsystem.navigation.TopBarAction
import designsystem.textfield.TextFieldWithValue
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import designsystem.topbar.TopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet that lets the user suggest a food after a manual search.
 * Shows the input form until a suggestion is sent, then a thank-you screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchSuggestionSheet(
    viewState: SearchSuggestionViewState,
    onDismiss: () -> Unit,
    onSearchClick: () -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    isVisible: Boolean
) {
    // Returning before any remember call drops the sheet state and sent flag while hidden, so each
    // new showing starts again at the input form.
    if (!isVisible) {
        return
    }
    // Skipping the partial state makes the sheet open straight to Expanded, which is the value
    // SuggestionInputSheet waits for before focusing the field.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Flips to true once on send and is never reset here; it picks which content is shown.
    val isSuggestionSent = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // A swipe or outside tap lands in onDismissRequest, where the close report is launched but
    // onDismiss runs at once without waiting for it or for a hide animation.
    ModalBottomSheet(
        onDismissRequest = {
            focusManager.clearFocus()
            coroutineScope.launch {
                // The flag is read when the coroutine runs, so a swipe on the thank-you screen
                // reports wasSuggestionSent = true.
                viewState.closeClicked.action(
                    SearchSuggestionCloseRequest(from = "swipe", wasSuggestionSent = isSuggestionSent.value)
                )
            }
            onDismiss()
        },
        modifier = Modifier.statusBarsPadding().imePadding(),
        sheetState = sheetState,
        containerColor = LocalAppColors.current.backgroundPrimary,
        dragHandle = null
    ) {
        // Shared close path for both contents: it clears focus, animates the sheet away, then
        // calls onDismiss. invokeOnCompletion also fires if the hide job is cancelled, so
        // onDismiss is still reached.
        val hideAndDismiss: () -> Unit = {
            focusManager.clearFocus()
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
        if (isSuggestionSent.value) {
            // Done only forwards to onSearchClick and does not hide the sheet itself.
            ThankYouContent(
                onDismiss = hideAndDismiss,
                onDone = onSearchClick
            )
        } else {
            SuggestionInputSheet(viewState = viewState,
                hideAndDismiss = hideAndDismiss,
                suggestionSent = { isSuggestionSent.value = true },
                sheetState = sheetState,
                coroutineScope = coroutineScope)
        }
    }
}

/**
 * Input form inside the sheet. It expects a non-null viewState.text and reports its own close and
 * back events, always with wasSuggestionSent = false, since it is only shown before sending.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestionInputSheet(
    viewState: SearchSuggestionViewState,
    hideAndDismiss: () -> Unit,
    suggestionSent: () -> Unit,
    sheetState: SheetState,
    coroutineScope: CoroutineScope = rememberCoroutineScope()

) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded once from viewState.text with the cursor after the last character, so "rice" gives
    // selection 4..4. Later changes to viewState.text are ignored because remember has no key, and
    // a null text throws here.
    val state = remember {
        val text = viewState.text!!
        mutableStateOf(TextFieldValue(text, TextRange(text.length, text.length)))
    }
    var textState = state.value
    // The 120-character limit is signalled, not enforced here: 119 characters gives false, while
    // 120 or more switches the field to its error and limit-reached look.
    val isAtInputLimit = (textState.text.length >= 120)
    // Focus the input once the sheet is fully shown
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Expanded) {
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.backgroundPrimary)
            // Consumes taps so they don't reach the content behind the sheet
            .pointerInput(Unit) { detectTapGestures() }
    ) {
        // Close order is: hide the keyboard, launch the close report, then start the hide
        // animation; the report is not awaited.
        TopBar(
            action = TopBarAction.Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.a11y_close),
                onClick = {
                    keyboardController?.hide()
                    coroutineScope.launch {
                        viewState.closeClicked.action(
                            SearchSuggestionCloseRequest(from = "close_button", wasSuggestionSent = false)
                        )
                    }
                    hideAndDismiss()
                },
                enabled = true
            )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 16.dp, 20.dp, 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.calorie_tracker_manual_search_suggestion_title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The same 120 limit is formatted into the placeholder hint, and the label is left
            // empty.
            TextFieldWithValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .focusRequester(focusRequester)
                    .testTag("suggestFoodTextFieldTestTag"),
                value = textState,
                onValueChange = { state.value = it },
                label = "",
                placeholder = stringResource(
                    R.string.rate_us_negative_dialog_input_limitation_hint, 120
                ),
                isError = isAtInputLimit,
                isLimitReached = isAtInputLimit,
                textStyle = LocalAppTypography.current.body
            )
            // Gap of at most 48dp that can shrink within the column's leftover height, keeping the
            // button below the field.
            Spacer(modifier = Modifier.height(48.dp).weight(1f, fill = false))
            // Enabled only when the text has a non-whitespace character, so "   " cannot be sent.
            // On click the send is launched and the thank-you content is shown at once, without
            // waiting for the send to finish.
            PrimaryButton(
                text = stringResource(R.string.calorie_tracker_manual_search_suggestion_send),
                enabled = !state.value.text.isBlank(),
                onClick = {
                    keyboardController?.hide()
                    coroutineScope.launch { viewState.sendClicked.action(state.value.text) }
                    suggestionSent()
                }
            )
        }
    }
    LoadingIndicator(false)
    // While the form is shown, system back is handled here and reported as "back_button" before
    // the sheet hides.
    BackHandler {
        keyboardController?.hide()
        coroutineScope.launch {
            viewState.closeClicked.action(
                SearchSuggestionCloseRequest(from = "back_button", wasSuggestionSent = false)
            )
        }
        hideAndDismiss()
    }
}

/**
 * Thank-you screen: back hides the sheet without reporting a close event, and its button runs
 * onDone.
 */
@Composable
private fun ThankYouContent(
    onDismiss: () -> Unit,
    onDone: () -> Unit
) {
    BackHandler(onBack = onDismiss)
    ModalTemplate(
        title = stringResource(R.string.calorie_tracker_manual_search_suggestion_thank_you_title),
        subtitle = null,
        description = stringResource(R.string.calorie_tracker_manual_search_suggestion_thank_you_description),
        icon = painterResource(R.drawable.ic_checkbox_fill),
        button = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_manual_search_suggestion_thank_you_button_title),
            enabled = true,
            onClick = onDone
        )
    )
}
