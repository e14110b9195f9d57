package app.ui.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import app.ui.theme.CommandActionsLocal

/**
 * Basic-styled StreamBackButton.
 *
 * @param painter An image painter for the icon.
 * @param onBackPressed Handler when the button is clicked.
 * @param modifier Modifiers for styling the component.
 */
@Composable
public fun StreamBackButton(
    painter: Painter,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is added after the caller's modifier, so UI tests can always find the button by
    // this tag.
    IconButton(
        modifier = modifier.testTag("Stream_BackButton"),
        onClick = onBackPressed,
    ) {
        // The description comes from a string resource, so it follows the app language. The theme
        // icon color is always applied as the tint.
        Icon(
            painter = painter,
            contentDescription = stringResource(id = R.string.stream_ui_back_button),
            tint = CommandActionsLocal.LocalColors.current.iconColor,
        )
    }
}
