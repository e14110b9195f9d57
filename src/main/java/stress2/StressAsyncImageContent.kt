package stress2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ui.shimmer.shimmerEffect

// Loading slot: a clipped shimmer placeholder
internal fun StressAsyncImageContent(
    shape: RoundedCornerShape,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        modifier = Modifier
            .clip(shape)
            .fillMaxSize(1f)
            .shimmerEffect(),
    )
}
