package crop.properties

import app.ui.crop.RectCropShape
import com.smarttoolfactory.cropper.model.OutlineType

/**
 * Outline type together with the shape used for the crop outline.
 */
data class CropOutlineProperty(
    val outlineType: OutlineType,
    val cropOutline: RectCropShape
)
