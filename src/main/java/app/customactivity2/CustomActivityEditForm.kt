package app.customactivity2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.theme.LocaleTheme
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import customactivity.history.TopNavigationBar
import customactivity.history.TopNavigationBarState

/**
 * The edit screen's top bar: the back icon (written from its one caller, which passes only the
 * back click), drawn as the custom activity history's bar.
 */
@Composable
fun CustomActivityEditTopBar(onBackClick: () -> Unit) {
    TopNavigationBar(state = TopNavigationBarState.createDefault(onLeftIconClick = onBackClick))
}

/**
 * The edit screen's content under the name its screen calls, as the compiled content beside it
 * (CalendarContent.kt, mode 0) draws it: the error view when the save failed, otherwise the
 * activity type row (opening the activity picker), the duration field and the delete / update
 * buttons. Update is enabled for 1 to 3000 minutes; empty or non-numeric text counts as 0.
 */
@Composable
fun CalendarContent(
    viewState: CustomActivityEditViewState,
    titleValue: TextFieldValue,
    onTitleValueChange: (TextFieldValue) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onSelectActivityClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onUpdateClick: (Int) -> Unit,
) {
    val errorType = viewState.errorType
    if (errorType != null) {
        ErrorState(errorType = errorType, showRetry = false)
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp)
            .padding(horizontal = 20.dp),
    ) {
        TableRowLabeled(
            title = stringResource(R.string.custom_activity_activity_type_label),
            modifier = Modifier.clip(RoundedCornerShape(12.dp)),
            label = viewState.title,
            trailingIcon = painterResource(R.drawable.ic_chevron),
            trailingColor = LocaleTheme.colorsLocal.current.iconColor,
            trailingTinted = false,
            onSelected = onSelectActivityClick,
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = titleValue,
            onValueChange = onTitleValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
        )
        WeightSpacer()
        val minutes = titleValue.text.toIntOrNull() ?: 0
        ActionButtons(
            enabled = minutes in 1..3000,
            onDeleteClicked = onDeleteClick,
            onUpdateClicked = { onUpdateClick(minutes) },
        )
    }
}

@Composable
private fun ColumnScope.WeightSpacer() {
    Spacer(Modifier.weight(1f))
}
