package app.ui.compose7

import android.app.RemoteAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Leading icon of a context menu item; the tint color is not used.
internal fun remoteActionIcon(
    remoteAction: RemoteAction,
): @Composable (Color) -> Unit = { _ ->
    IconRenderer.drawIcon(remoteAction.icon)
}
