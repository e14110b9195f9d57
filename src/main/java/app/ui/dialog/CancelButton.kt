package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.modifier.clickable
import app.ui.theme.CommandActionsLocal
import com.jalvivo.workoutme.R

/**
 * CancelButton shows the user that clicking cancels an action.
 *
 * @param modifier Modifier for styling.
 * @param onClick Handler when the user clicks on the button.
 */
@Composable
public fun CancelButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The background color, shape, icon and tint all come from the theme's cancelIcon style.
    val buttonStyle = CommandActionsLocal.LocalComponentStyles.current.cancelIcon
    // modifier has no default here, unlike the other components, so callers must always pass one.
    Icon(
        modifier = modifier
            .background(
                color = buttonStyle.backgroundColor,
                shape = buttonStyle.shape
            )
            .clickable(onClick, 2),
        painter = buttonStyle.painter,
        contentDescription = stringResource(R.string.stream_compose_cancel),
        tint = buttonStyle.tint
    )
}
