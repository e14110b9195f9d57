package toolbar

import androidx.compose.runtime.Composable
import app.theme.colorsLocal

/**
 * The app toolbar with a title and a navigation icon given as a ToolbarItem.Icon.
 */
@Composable
fun Toolbar(
    title: String?,
    navigation: ToolbarItem.Icon?,
    style: ToolbarStyle,
) {
    AppToolbar(
        title = title,
        endContent = null,
        navigationIcon = navigation?.let { ToolbarIcon.Painter(it.painter, it.contentDescription, if (it.enabled) it.onClick else ({}), it.tint) },
        backgroundColor = colorsLocal.current.background,
        style = style,
    )
}
