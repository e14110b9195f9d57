/*
 * Builds a modifier that sizes content to a source size under a ContentScale. It fills the
 * available space and centres the content there through wrapContentSize. When a size is given, a
 * layout step measures the child at the scaled size; with a null size, only the fill and centring
 * apply.
 */
package app.player.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun resizeWithContentScale(
    contentScale: ContentScale,
    sourceSize: Size?
): Modifier {
    val baseModifier: Modifier = Modifier
    val density = LocalDensity.current
    val modifier = baseModifier.fillMaxSize()
    val fillModifier = modifier.wrapContentSize()
    val resizeModifier = sourceSize?.let { videoSize ->
        baseModifier.layout { measurable, constraints ->
            val videoWidth = videoSize.width
            val videoHeight = videoSize.height
            // Source dimensions are read as dp and turned into pixels at the current density, so
            // at density 2 a 640 by 360 source becomes 1280 by 720 px.
            val widthPx = with(density) { videoWidth.dp.toPx() }
            val heightPx = with(density) { videoHeight.dp.toPx() }

            val videoSizePx = Size(
                widthPx,
                heightPx
            )
            val maxWidth = constraints.maxWidth
            val maxHeight = constraints.maxHeight
            val constraintSize =
                Size(maxWidth.toFloat(), maxHeight.toFloat())
            val scaledSize =
                contentScale.computeScaleFactor(videoSizePx, constraintSize)
            val scaledWidth = (scaledSize.scaleX * videoSizePx.width).roundToInt()
            val scaledHeight =
                (scaledSize.scaleY * videoSizePx.height).roundToInt()

            // Only the maximums are replaced, so the child may still measure smaller. Under Fit,
            // 1280 by 720 px in a 1000 by 1000 space scales by 0.78125 and caps the child at 1000
            // by 563, with 562.5 rounded up.
            val placeable = measurable.measure(
                constraints.copy(
                    maxWidth = scaledWidth,
                    maxHeight = scaledHeight,
                )
            )
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
    return fillModifier.then(resizeModifier ?: baseModifier)
}
