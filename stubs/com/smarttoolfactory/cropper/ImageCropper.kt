// Stand-in for the image cropper library's ImageCropper composable (com.github.SmartToolFactory:
// Compose-Cropper, served only from JitPack, which the registry is not), in the form the app's gallery
// preview calls it. It shows the image with the crop outline (the largest centred rectangle of the
// crop's aspect ratio) and offers no gestures. It crops when asked: while the flag the preview passes
// as useBarcodeIntegrationDesign is set (its crop request, which the preview's crop result handler
// clears), it reports the crop started and hands back that centred rectangle of the image.
package com.smarttoolfactory.cropper

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.smarttoolfactory.cropper.settings.CropProperties
import com.smarttoolfactory.cropper.settings.CropStyle

@Composable
fun ImageCropper(
    modifier: Modifier,
    imageBitmap: ImageBitmap,
    cropStyle: CropStyle,
    cropProperties: CropProperties,
    useBarcodeIntegrationDesign: Boolean,
    onStartCropping: () -> Unit,
    cropResultCallback: (ImageBitmap) -> Unit,
) {
    val ratio = cropProperties.aspectRatio.value
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(bitmap = imageBitmap, contentDescription = null, contentScale = cropProperties.contentScale, modifier = Modifier.fillMaxSize())
        Box(
            modifier = Modifier
                .aspectRatio(ratio)
                .border(cropProperties.strokeWidth.dp, cropStyle.highlightColor)
        )
    }
    LaunchedEffect(useBarcodeIntegrationDesign, imageBitmap) {
        if (useBarcodeIntegrationDesign) {
            onStartCropping()
            cropResultCallback(centredCrop(imageBitmap.asAndroidBitmap(), ratio).asImageBitmap())
        }
    }
}

/** The largest centred rectangle of the given width/height ratio. */
private fun centredCrop(bitmap: Bitmap, ratio: Float): Bitmap {
    var width = bitmap.width
    var height = (width / ratio).toInt()
    if (height > bitmap.height) {
        height = bitmap.height
        width = (height * ratio).toInt()
    }
    return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
}
