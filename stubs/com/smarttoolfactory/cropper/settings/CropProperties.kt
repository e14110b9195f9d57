// Stand-in for the image cropper library's com.smarttoolfactory.cropper.settings.CropProperties
// (Compose-Cropper, JitPack only), in the form the app's gallery preview builds it: the crop type,
// the outline's stroke width, how the image is scaled, the outline, the crop's aspect ratio and the
// smallest result size.
package com.smarttoolfactory.cropper.settings

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.smarttoolfactory.cropper.model.AspectRatio

data class CropProperties(
    val cropType: CropType,
    val strokeWidth: Float,
    val contentScale: ContentScale,
    val cropOutlineProperty: CropOutlineProperty,
    val aspectRatio: AspectRatio,
    val resultMinSize: IntSize,
)
