/*
 * Groups the fourteen colors of a challenge day switch into checked, unchecked, border,
 * background, track content and selected-but-unchecked thumb slots.
 */
package challenge.ui

import androidx.compose.ui.graphics.Color

/**
 * As a data class, its copy lets a palette override single slots, which the builders in
 * ChallengeDaySwitchColorsKt rely on.
 */
data class ChallengeDaySwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedThumbContentColor: Color,
    val checkedPatternColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedThumbContentColor: Color,
    val uncheckedPatternColor: Color,
    val selectedBorderColor: Color,
    val unselectedBorderColor: Color,
    val backgroundColor: Color,
    val trackContentColor: Color,
    val selectedUncheckedThumbColor: Color,
    val selectedUncheckedThumbContentColor: Color,
)
