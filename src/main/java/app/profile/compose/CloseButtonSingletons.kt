/*
 * Keeps one composable lambda in an object so every caller shares it; the lambda draws the close
 * icon and labels it with the cancel string.
 */
package app.profile.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.chat.components.CommandActionsLocal
import com.jalvivo.workoutme.R

internal object CloseButtonSingletons {
    val CloseIconContent: @Composable () -> Unit =
            {
                Icon(
                        painter = painterResource(id = R.drawable.stream_compose_ic_close),
                        contentDescription = stringResource(id = R.string.stream_compose_cancel),
                        tint = CommandActionsLocal.localButtonComposables.current.tint
                )
            }
}
