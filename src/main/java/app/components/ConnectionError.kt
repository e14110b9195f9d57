/*
 * Shows a square image loaded from a possibly null URL, with shimmer painters used as the
 * placeholder and, at runtime, as the error image. A remembered flag starts true. On success,
 * ClearFlagAction sets it to false, which changes the image's padding. The same flag is passed to
 * the error callback. emptyPlaceholder shows a square, rectangle-clipped loading indicator
 * instead.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.ImageErrorAction
import app.galnedex.LoadingIndicator
import ui.shimmer.rememberShimmerPainter
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.workoutme.R

@Composable
fun ConnectionError(
    unsplashUrl: String?,
    sizeProvider: () -> Float
) {
    val clearFlag = remember { mutableStateOf(true) }
    // While the flag is true, no padding applies. Once a successful load clears it, the image is
    // inset 72 dp on each side.
    val overlayModifier = if (clearFlag.value) Modifier else Modifier.padding(horizontal = 72.dp)
    val placeholder = rememberShimmerPainter()
    // Previews draw the bundled no-connection drawable on error, while at runtime the error
    // painter is a second shimmer.
    val error = if (LocalInspectionMode.current) {
        painterResource(R.drawable.image_no_connection)
    } else {
        rememberShimmerPainter()
    }
    val painter = rememberAsyncImagePainter(
        model = unsplashUrl,
        placeholder = placeholder,
        error = error,
        onSuccess = remember { ClearFlagAction(clearFlag) },
        onError = remember { ImageErrorAction(clearFlag) }
    )
    // The remembered layer block moves the image down by half the sizeProvider value, so 40f gives
    // a 20f shift.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).graphicsLayer(
            block = remember(sizeProvider) { RoundedCornerLayerBlock(sizeProvider) }
        ).then(overlayModifier),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun emptyPlaceholder() {
    LoadingIndicator(
        modifier = Modifier.aspectRatio(1f).fillMaxWidth().clipToBounds(),
        shapeCorner = RectangleShape
    )
}
