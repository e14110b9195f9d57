package app.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter

/**
 * The barcode hint's animation (written from PlateBarcodeAnimation's call): the blurred divider sweeps down the
 * box as [progress] goes from 0 to 1, the plate fading out and the barcode in behind it, and back.
 */
@Composable
fun BoxWithConstraintsScope.CameraComposables(
    progress: State<Float>,
    barcodeImage: Painter,
    plateImage: Painter,
    dividerImage: Painter,
) {
    Image(
        painter = plateImage,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().alpha(1f - progress.value),
    )
    Image(
        painter = barcodeImage,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().alpha(progress.value),
    )
    Image(
        painter = dividerImage,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .offset(y = maxHeight * progress.value),
    )
}
