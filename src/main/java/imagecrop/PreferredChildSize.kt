package imagecrop

import android.graphics.Rect
import android.util.Size

/**
 * Contains the crop rect before scaling, the child size to scale and the originally selected child size.
 */
internal data class PreferredChildSize(
    val cropRectBeforeScaling: Rect,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size,
)
