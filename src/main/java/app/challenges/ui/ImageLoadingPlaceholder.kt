/*
 * Supplies the loading slot for a subcompose async image, filling the image bounds with a shimmer
 * while the painter is loading.
 */
package app.challenges.ui

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.shimmer.ShimmerBox

val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    ShimmerBox(
        Modifier.fillMaxSize()
    )
}
