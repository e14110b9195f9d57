/*
 * Immutable settings for a cropper: crop type, handle size, scaling, outline, aspect ratio, plus
 * optional pan, fling, rotate, zoom and size limits.
 */
package crop.properties

import androidx.compose.ui.layout.ContentScale
import app.ui.crop.AspectRatio
import app.ui.units.IntSizeValue
import com.smarttoolfactory.cropper.settings.CropType

/**
 * minDimension is nullable but has no default, so every caller must pass it, even as null.
 */
data class CropProperties(

    val cropType: CropType,

    val handleSize: Float,

    val contentScale: ContentScale,

    val cropOutlineProperty: CropOutlineProperty,

    val aspectRatio: AspectRatio,

    val overlayRatio: Float = .9f,

    val pannable: Boolean = false,

    val fling: Boolean = false,

    val rotatable: Boolean = false,

    val zoomable: Boolean = false,

    val maxZoom: Float = 10f,

    val fixedAspectRatio: Boolean = true,

    val requiredSize: IntSizeValue? = null,
    val minDimension: IntSizeValue?
)
