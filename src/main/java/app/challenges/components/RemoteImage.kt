package app.challenges.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import coil3.request.ImageRequest
import coil3.request.crossfade
import dev.chrisbanes.haze.rememberHazeState as rememberActionHandler

@Composable
fun showImage(
    imageUrl: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    val localContext = LocalContext.current
    val action = rememberActionHandler()
    // Builds the request against the current Context; the 500 ms crossfade is set on this same builder
    // after the URL is set.
    val imageModel = ImageRequest.Builder(localContext)
        .data(imageUrl)
        .crossfade(500).build()

    // The content runs inside BoxWithConstraints, so it can read the constraints produced by the
    // caller's modifier.
    BoxWithConstraints(modifier = modifier) {
        BoxWithConstraintsContent(action,imageModel, backgroundColor)(this)
    }
}
