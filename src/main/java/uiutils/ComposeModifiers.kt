package uiutils

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource

/** A click without the ripple: the tap runs [onClick] and draws no indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The string resource [id], formatted with [formatArgs] when given. */
@Composable
fun stringRes(@StringRes id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)
