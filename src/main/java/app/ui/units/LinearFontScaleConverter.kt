package app.ui.units

import fontscale.ScaleConverter

/**
 * Translates between actual `sp`s and the stated values
 * of `sp`s through a linear function using the font scale.
 */
public data class LinearFontScaleConverter(
    val fontScale: Float
) : ScaleConverter {
    /**
     * Inverse of scale. With fontScale 1.5, scale(10f) gives 15f and unscale(15f) gives 10f.
     */
    override fun unscale(requestedFontSize: Float): Float = requestedFontSize / fontScale
    override fun scale(actualFontSize: Float): Float = actualFontSize * fontScale
}
