package crop.properties

import app.ui.units.DpValue
import app.util3.ColorPalette
import com.smarttoolfactory.cropper.settings.CropTheme

/**
 * Drawing style of the crop overlay: stroke width, colors and theme.
 */
data class CropStyle(
    val drawOverlay: Boolean = true,
    val drawGrid: Boolean = true,
    val strokeWidth: DpValue,
    val overlayColor: ColorPalette,
    val handleColor: ColorPalette,
    val backgroundColor: ColorPalette,
    val cropTheme: CropTheme = CropTheme.Dark
)
