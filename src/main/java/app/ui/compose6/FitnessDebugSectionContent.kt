package app.ui.compose6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import band.debug.SendNotificationAction
import band.debug.SendNotificationViewState
import app.ui.buttons.ButtonIcon
import buttons.SecondaryButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.codelab.stories.CodelabStoriesViewState
import app.theme.LocaleTheme

/**
 * Message field and "send notification" button of the band debug table.
 */
internal fun sendNotificationRows(
    sendNotificationState: SendNotificationViewState,
    scope: CoroutineScope,
): @Composable ColumnScope.() -> Unit = {
    TextField(
        value = sendNotificationState.messageState.value,
        onValueChange = { sendNotificationState.messageState.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        textStyle = LocaleTheme.typographyLocal.current.textFieldStyle,
        shape = RoundedCornerShape(12),
        colors = TextFieldDefaults.textFieldColors(
            textColor = LocaleTheme.colorsLocal.current.textPrimary,
        ),
    )
    SecondaryButton(
        modifier = Modifier.padding(16.dp),
        text = localizedStringResource(R.string.band_debug_send_notification),
        onClick = { scope.launch { SendNotificationAction(sendNotificationState) } },
    )
}

/**
 * Primary button of a buttons column.
 */
internal fun primaryButtonColumn(
    storiesState: CodelabStoriesViewState,
    scope: CoroutineScope,
): @Composable ColumnScope.() -> Unit = {
    ButtonIcon(
        text = storiesState.primaryButton?.text.orEmpty(),
        onClick = { scope.launch { storiesState.primaryButton?.onClick?.action?.invoke() } },
    )
}
