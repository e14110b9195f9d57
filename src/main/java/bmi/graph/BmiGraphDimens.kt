package bmi.graph

import androidx.compose.ui.unit.Dp

/**
 * The BMI graph's pointer bounds as BmiGraphState keeps the pointer inside the canvas: a padding at the canvas edges
 * of smallSpacing (2dp, the gap BmiGraphLinesDrawer draws beside the pointer, which then stays on the canvas) and the
 * pointer's width, 4dp (mediumSpacing, the width the lines drawer gives it). Written from its caller alone; both are
 * values read from the drawers.
 */
internal object BmiGraphDimens {
    val horizontalPadding: Dp = smallSpacing
    val markerWidth: Dp = mediumSpacing
}
