/*
 * Provides a loading placeholder for the chapter title and a poll selection handler that does
 * nothing. The placeholder is an empty Text styled like the real title, covered by a rounded
 * shimmering block in the theme's placeholder color.
 */
package chapter2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

internal val chapterTitlePlaceholder: @Composable LazyItemScope.() -> Unit = {
    val title = LocalTypography.current.titleMedium
    val color = LocalColors.current.textPrimary
    val modifier = Modifier.fillMaxWidth(1.0F)
    val highlight = PlaceholderHighlight.shimmer()
    Text(
        text = "",
        modifier = modifier.placeholder(
            visible = true,
            color = LocalColors.current.placeholder,
            shape = RoundedCornerShape(8),
            highlight = highlight
        ),
        color = color,
        style = title
    )
}

/**
 * All three arguments are ignored.
 */
internal val ignorePollSelection: (Message, Poll, n22.a_2) -> Unit = { _, _, _ -> }
