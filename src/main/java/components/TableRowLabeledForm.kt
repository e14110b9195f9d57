package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The design system's labeled row in the form the profile's rows call it: [caption] as the row's label, [endIcon] as
 * its trailing icon, [inlineIcon] as the image beside the title, [onClick] as its click.
 */
@Composable
fun TableRowLabeled(
    title: String,
    modifier: Modifier = Modifier,
    caption: String? = null,
    endIcon: Painter? = null,
    inlineIcon: Painter? = null,
    onClick: (() -> Unit)? = null,
) = app.ui.components2.TableRowLabeled(
    title = title,
    modifier = modifier,
    label = caption,
    leadingImage = inlineIcon,
    trailingIcon = endIcon,
    onSelected = onClick,
)
