/*
 * Renders the custom activity edit screen from a view state. It shows a top bar, content for
 * editing the duration with select, delete and update actions, and a fullscreen loader while
 * saving. Click handlers run suspend actions in a coroutine scope tied to the composition. The
 * duration text is kept locally in saveable state and reset from viewState.durationMinutes
 * whenever that value changes. ActionButtons places the delete and update buttons side by side
 * with equal width.
 */
@file:JvmName("CustomActivityEditScreenKt")

package app.customactivity2

import events.AiSummaryEventSender
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.loader.FullscreenLoader
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonText
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.imePadding

@Composable
fun CustomActivityEditScreen(viewState: CustomActivityEditViewState) {
    // Coroutines launched here are cancelled when the screen leaves composition, so a pending
    // action stops with it.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The duration field's text. Keyed on viewState.title, so a new title discards the saved field
    // value and starts again from the duration. TextFieldValue.Saver keeps both text and selection.
    var titleValue by rememberSaveable(viewState.title, stateSaver = TextFieldValue.Saver) {
        // A duration of zero or less starts the field empty: 0 gives "" and 45 gives "45".
        mutableStateOf(TextFieldValue(if (viewState.durationMinutes > 0) viewState.durationMinutes.toString() else ""))
    }
    // This runs only when durationMinutes changes, not on every keystroke. It replaces the text
    // only when it differs from the expected string, which also drops the user's selection. While
    // the store's value stays the same, typed edits survive.
    LaunchedEffect(viewState.durationMinutes) {
        val expected = if (viewState.durationMinutes > 0) viewState.durationMinutes.toString() else ""
        if (titleValue.text != expected) titleValue = TextFieldValue(expected)
    }
    // Select-activity goes through AiSummaryEventSender, while back, delete and update call their
    // ActionFlow's action directly.
    ContentContainer(
        header = { CustomActivityEditTopBar(onBackClick = { scope.launch { viewState.backClicked.action() } }) },
        content = {
            CalendarContent(
                viewState = viewState,
                titleValue = titleValue,
                onTitleValueChange = { titleValue = it },
                keyboardController = keyboardController,
                focusManager = focusManager,
                onSelectActivityClick = { scope.launch { AiSummaryEventSender.send(viewState.selectActivityClicked) } },
                onDeleteClick = { scope.launch { viewState.deleteClicked.action() } },
                onUpdateClick = { minutes -> scope.launch { viewState.updateClicked.action(minutes) } },
            )
        },
    )
    // The loader is placed after the container so it draws on top of it while a save is in
    // progress.
    FullscreenLoader(visible = viewState.isSaving)
}

/**
 * enabled only gates the update button, so delete stays clickable.
 */
@Composable
fun ActionButtons(
    enabled: Boolean,
    onDeleteClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
) {
    // imePadding lifts the row above the soft keyboard when the keyboard is open.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp)
            .imePadding(),
    ) {
        ButtonText(
            text = stringResource(R.string.custom_activity_delete),
            modifier = Modifier.weight(1f),
            onClick = onDeleteClicked,
        )
        // There is a fixed 16dp gap between the two weight-1f buttons, which share the remaining
        // width equally.
        Spacer(modifier = Modifier.width(16.dp))
        ButtonIcon(
            text = stringResource(R.string.custom_activity_update),
            modifier = Modifier.weight(1f),
            enabled = enabled,
            onClick = onUpdateClicked,
        )
    }
}
