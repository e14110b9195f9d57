package com.jalvivo.obvibex.featurescales.screens.myscale.bmi.components

/**
 * Where the BMI graph's value label sits against its pointer: centred on it, or leaning right of it (Left, at the
 * canvas's left edge) or left of it (Right, at the right edge). Written from its caller alone (BmiGraphLabelDrawer).
 */
enum class MarkerPosition {
    Left,
    Center,
    Right,
}
