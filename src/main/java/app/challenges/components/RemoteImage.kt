package app.challenges.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.imageloader.ImageModel
import app.imageloader.ImageRequestConfig

@Composable
fun showImage(
    imageUrl: String,
    backgroundColor: Long,
    modifier: Modifier = Modifier,
) {
    val localContext = LocalContext.current
    val action = rememberActionHandler()
    // Builds the request against the current Context; applyDefaults receives this same builder
    // after the URL is set.
    val imageModel = ImageModel(localContext) {
        imageUrl(imageUrl)
        ImageRequestConfig.applyDefaults(this, 500)
    }

    // The content runs inside BoxWithConstraints, so it can read the constraints produced by the
    // caller's modifier.
    BoxWithConstraints(modifier = modifier) {
        BoxWithConstraintsContent(action,imageModel, backgroundColor)
    }
}
