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
 * Passes color and shape RectangleShape with a full-fraction modifier to Box; scope and state are
 * unused.
 */
class ColoredBoxContent(
    val color: Color
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading
    ) {
        val modifier = Modifier.fillMaxSize(1.0f)
        val shape = RectangleShape
        Box(modifier.background(color, shape))
    }
}
