// Stand-in for the image cropper library's com.smarttoolfactory.cropper.settings.CropStyle
// (Compose-Cropper, JitPack only), in the form the app's gallery preview builds it: the overlay's
// contrast and its colours.
package com.smarttoolfactory.cropper.settings

import androidx.compose.ui.graphics.Color

data class CropStyle(
    val contrast: Int,
    val highlightColor: Color,
    val shadowColor: Color,
    val lightshadowColor: Color,
)
