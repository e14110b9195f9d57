// Stand-in for the image cropper library's crop outline setting (Compose-Cropper, JitPack only): the
// outline's type with its shape.
package com.smarttoolfactory.cropper.settings

import com.smarttoolfactory.cropper.model.OutlineType
import com.smarttoolfactory.cropper.model.RectCropShape

data class CropOutlineProperty(
    val outlineType: OutlineType,
    val cropOutline: RectCropShape,
)
