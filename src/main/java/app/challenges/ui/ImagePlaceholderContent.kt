/*
 * Provides the loading slot for a Coil SubcomposeAsyncImage, shown while the painter state is
 * Loading.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import ui.shimmer.ShimmerBox

/**
 * The Box matches the image's size without changing its measurement, and the 80 dp shimmer sits at
 * its bottom centre.
 */
internal val ImagePlaceholderContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.matchParentSize()) {
        ShimmerBox(modifier = Modifier.align(alignment = Alignment.BottomCenter).size(size = 80.dp))
    }
}
