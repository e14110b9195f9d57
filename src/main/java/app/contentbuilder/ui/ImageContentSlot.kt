/*
 * Acts as the loading slot for an async image. While the painter is loading, it draws a full-width
 * shimmering box clipped to the placeholder shape, with its height taken from the image's aspect
 * ratio. The invoke operator lets an instance be called like a composable function.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ui.shimmer2.shimmer
import androidx.compose.foundation.layout.Box

internal class ImageContentSlot(
    private val props: PageContentProps.Image,
    private val placeholder: CornerBasedShape
) {

    @Composable
    operator fun invoke(
        subcomposeScope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
    ) {
            val modifier = Modifier
                .clip(shape = placeholder)
                .fillMaxWidth(fraction = 1f)
            // Passing false to aspectRatio makes the height follow the full width. A 300 dp width
            // at ratio 1.5 gives 200 dp. Clipping comes first, so the shimmer stays inside the
            // shape.
            Box(
                modifier.aspectRatio(props.aspectRatio, false).shimmer()
            )
    }
}
