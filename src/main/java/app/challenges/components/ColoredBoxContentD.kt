package app.challenges.components

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Box

/**
 * Same body as ColoredBoxContentB;
 * color and shape RectangleShape go to Box, while scope and state are unused.
 */
class ColoredBoxContentD(
    val color: Color
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error
    ) {
        val modifier = Modifier.fillMaxSize(1.0f)
        val shape = RectangleShape
        Box(modifier.background(color, shape))
    }
}
