package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * The icon at the toolbar's start, drawn from [painter] and run by [onClick].
 */
sealed class ToolbarIcon {
    data class Painter(
        val painter: androidx.compose.ui.graphics.painter.Painter,
        val contentDescription: String?,
        val onClick: () -> Unit,
        val tint: Color,
    ) : ToolbarIcon()
}

/**
 * Default: a 56dp bar with the title beside the navigation icon.
 */
enum class ToolbarStyle { Default }

/**
 * A top bar: navigation icon at the start, an optional title, optional content at the end.
 */
@Composable
fun AppToolbar(
    title: String?,
    endContent: (@Composable () -> Unit)?,
    navigationIcon: ToolbarIcon?,
    backgroundColor: Color,
    style: ToolbarStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (navigationIcon) {
            is ToolbarIcon.Painter -> IconButton(onClick = navigationIcon.onClick) {
                Icon(
                    painter = navigationIcon.painter,
                    contentDescription = navigationIcon.contentDescription,
                    modifier = Modifier.size(24.dp),
                    // A tint equal to the background would hide the icon, so the text colour is used then.
                    tint = if (navigationIcon.tint == backgroundColor) colorsLocal.current.textPrimary else navigationIcon.tint,
                )
            }
            null -> Unit
        }
        Box(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            if (title != null) {
                Text(
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.titleMedium,
                )
            }
        }
        endContent?.invoke()
    }
}

/**
 * The app toolbar with a back icon running [onBackClick] and [actionItems] as icon buttons at its end (the form
 * the workout preview calls): clear over the image without a [title], on the screen's background with one.
 */
@Composable
fun AppToolbar(
    title: String? = null,
    onBackClick: () -> Unit,
    actionItems: List<ToolbarAction>,
) {
    val textColor = colorsLocal.current.textPrimary
    AppToolbar(
        title = title,
        endContent = {
            Row {
                actionItems.forEach { action ->
                    when (action) {
                        is ToolbarAction.Icon -> IconButton(onClick = action.onClick) {
                            Icon(action.icon, action.contentDescription, Modifier.size(24.dp), tint = action.tint)
                        }
                    }
                }
            }
        },
        navigationIcon = ToolbarIcon.Painter(
            androidx.compose.ui.res.painterResource(com.jalvivo.workoutme.R.drawable.ic_back),
            androidx.compose.ui.res.stringResource(com.jalvivo.workoutme.R.string.a11y_back),
            onBackClick,
            textColor,
        ),
        backgroundColor = if (title == null) Color.Transparent else colorsLocal.current.backgroundPrimary,
        style = ToolbarStyle.Default,
    )
}

/** The toolbar in the form the calorie search screen calls it (appbar's navigation and style): plain, on the screen's background. */
@Composable
fun AppToolbar(
    title: String?,
    navigation: appbar.ToolbarNavigation.Icon,
    @Suppress("UNUSED_PARAMETER") style: appbar.ToolbarStyle,
) = AppToolbar(
    title = title,
    endContent = null,
    navigationIcon = ToolbarIcon.Painter(
        navigation.painter,
        navigation.contentDescription,
        { if (navigation.enabled) navigation.onClick() },
        colorsLocal.current.textPrimary,
    ),
    backgroundColor = colorsLocal.current.backgroundPrimary,
    style = ToolbarStyle.Default,
)
