package app.ui.color

import androidx.compose.ui.graphics.Color

/**
 * The theme's primary background, as the challenge picture's background and fades read it.
 */
val AppColors.primaryColorLong: Color
    get() = backgroundPrimary
