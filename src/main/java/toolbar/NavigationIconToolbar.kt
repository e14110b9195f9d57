package toolbar

import androidx.compose.runtime.Composable
import app.theme.colorsLocal
import navigation.ToolbarIcon as NavigationIcon

/**
 * The app toolbar with a title and a navigation icon given as a navigation.ToolbarIcon (the edit
 * meal screen's form). AppToolbar shows the title on one line, the one [maxLines] its caller gives;
 * the icon is tinted as the other toolbars tint theirs.
 */
@Composable
fun Toolbar(
    title: String?,
    maxLines: Int,
    navigationIcon: NavigationIcon?,
) {
    AppToolbar(
        title = title,
        endContent = null,
        navigationIcon = (navigationIcon as? NavigationIcon.Image)?.let {
            ToolbarIcon.Painter(it.painter, it.contentDescription, it.onClick, colorsLocal.current.textPrimary)
        },
        backgroundColor = colorsLocal.current.background,
        style = ToolbarStyle.Default,
    )
}
