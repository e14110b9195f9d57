package toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app toolbar with only a navigation icon given as a ToolbarItem.Icon, placed by [modifier].
 */
@Composable
fun Toolbar(
    navigationIcon: ToolbarItem.Icon?,
    backgroundColor: Color,
    type: ToolbarStyle,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        AppToolbar(
            title = null,
            endContent = null,
            navigationIcon = navigationIcon?.let {
                ToolbarIcon.Painter(it.painter, it.contentDescription, if (it.enabled) it.onClick else ({}), it.tint)
            },
            backgroundColor = backgroundColor,
            style = type,
        )
    }
}
