/*
 * Draws an empty box that always shows a shimmering placeholder in the theme's placeholder color,
 * clipped to a rounded shape.
 */
package app.commonui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder

@Composable
fun drawIconButton(
    modifier: Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(20.dp)
) {
    // The clip comes before the placeholder, so the shimmer is cut to the shape. The box has no
    // content, so its size comes from the caller's modifier.
    Box(
        modifier = modifier
            .clip(shape)
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
                color = LocaleTheme.colorsLocal.current.placeholderColor,
            )
    )
}
