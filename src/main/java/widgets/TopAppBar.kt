package widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.storiescore.ui.StoriesTopBar

/**
 * The stories' top app bar: back when [onBackClick] is given, close, and [content] (the page
 * progress) between them.
 */
@Composable
fun TopAppBar(
    onBackClick: (() -> Unit)?,
    onCloseClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) = StoriesTopBar(onOptionalActionClick = onBackClick, onCloseClick = onCloseClick, content = content)
