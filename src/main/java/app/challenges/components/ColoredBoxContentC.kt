package app.challenges.components

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Box

/**
 * Same body as ColoredBoxContent;
 * color and shape RectangleShape go to Box, while scope and state are unused.
 */
class ColoredBoxContentC(
    val color: Long
) : (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int) -> Unit {

    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
        composer: Composer,
        flags: Int
    ) {
        // Evaluates as (flags and 0x81) != 0x80, so it is false only for flags with bit 7 set and
        // bit 0 clear.
        if ((flags and 0b10000001 != 0b10000000 || !composer.skipping)) {
            val modifier = Modifier.fillMaxSize(1.0f)
            val shape = RectangleShape
            Box(modifier.background(color, shape), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
