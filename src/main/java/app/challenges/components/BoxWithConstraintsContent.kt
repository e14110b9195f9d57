/*
 * Lays out a cropped image sized from the constraints' maximum height. An outer Box carrying the
 * actions handler holds a full-size copy of the image and a centered, clipped second copy. An
 * empty top-start box carrying the actions effect is then placed over it. Both loads use Crop
 * scaling and show a flat backgroundColor box while loading or after an error.
 */
package app.challenges.components

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState as ActionModifiers
import coil3.request.ImageRequest as ImageModel
import coil3.compose.SubcomposeAsyncImage
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost

class BoxWithConstraintsContent(
    val actions: ActionModifiers,
    val model: ImageModel,
    val backgroundColor: Color
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
            val maxHeight = scope.maxHeight.value
            // This is the overlay box's width: 48.75 percent of the max height, capped at 195 dp,
            // so the cap takes over from 400 dp. For example, 300 gives 146.25, 500 gives 195, and
            // an unbounded infinite height also ends at 195.
            val rowHeight = Dp(0.4875f * maxHeight).coerceAtMost(Dp(195f)).value

            // This is the centered inner box's width. Only heights strictly above 320 dp give 270,
            // so exactly 320 still gives 250.
            val imageHeight = if (Dp(maxHeight).compareTo(Dp(320f)) > 0) {
                270f
            } else {
                250f
            }
            val companion = Modifier
            val fullWidth = companion.fillMaxSize(1.0f)
            val actionsModifier = fullWidth.withActionHandler(actions)
            val topStart = Alignment.TopStart

            // Outer box layout node
            Box(actionsModifier, topStart) {
            val fullSize = companion.fillMaxSize(1.0f)
            val imageModifier = fullSize.graphicsLayer()
            val color = backgroundColor
            val imageModel = model
            val contentScale = ContentScale.Crop
            // Both SubcomposeAsyncImage calls share model and contentScale, differing only in modifier and
            // content wrappers.
            SubcomposeAsyncImage(
                imageModel,
                null,
                imageModifier,
                loading = { ColoredBoxContent(color)(this, it) },
                error = { ColoredBoxContentB(color)(this, it) },
                contentScale = contentScale
            )

            // Centered inner box layout node
            val center = Alignment.Center
            // This align is the outer Box scope's, so it centers the inner box within the outer
            // one.
            val centered = companion.align(center).width(Dp(imageHeight))
            val innerHeight = 200f
            val innerModifier = centered.height(Dp(innerHeight)).clipToBounds()
            Box(innerModifier, topStart) {
            SubcomposeAsyncImage(
                imageModel,
                null,
                companion.fillMaxSize(1.0f),
                loading = { ColoredBoxContentC(color)(this, it) },
                error = { ColoredBoxContentD(color)(this, it) },
                contentScale = contentScale
            )
            }
            }

            // Overlay box layout node
            val overlayBase = ((with(scope) { Modifier.align(Alignment.TopStart) }.width(Dp(rowHeight))).height(Dp(200f))).clipToBounds()
            val overlayModifier = overlayBase.withActionEffect(actions)
            // It is emitted after the outer Box, so it is drawn above it, pinned top-start through
            // the BoxWithConstraints scope.
            Box(overlayModifier, topStart) {}
    }
}
