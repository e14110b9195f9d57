/*
 * Builds switch palettes in three layers: themeColors reads every slot from ThemeAccessors.colors,
 * defaultColors copies it with a transparent unchecked pattern, and colors copies that again with
 * the unchecked and selected-unchecked thumb slots taken from LocaleTheme.colorsLocal. Each
 * builder is marked ReadOnlyComposable, so it reads theme values without emitting UI and must be
 * called from composition. Because each layer copies the one below, a change to themeColors
 * reaches all three palettes.
 */
package challenge.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import app.theme.ThemeAccessors

/**
 * Same as themeColors except the unchecked pattern, which becomes Color.Transparent to match
 * checkedPatternColor.
 */
@Composable
@ReadOnlyComposable
fun defaultColors() = themeColors().copy(
    uncheckedPatternColor = Color.Transparent
)

/**
 * Builds on defaultColors, so both patterns stay Color.Transparent; only the four unchecked thumb colors
 * come from LocaleTheme.colorsLocal.
 */
@Composable
@ReadOnlyComposable
fun colors() = defaultColors().copy(
    uncheckedThumbColor = LocaleTheme.colorsLocal.current.thumbColor,
    uncheckedThumbContentColor = LocaleTheme.colorsLocal.current.secondaryContentColor,
    selectedUncheckedThumbColor = LocaleTheme.colorsLocal.current.secondaryThumbColor,
    selectedUncheckedThumbContentColor = LocaleTheme.colorsLocal.current.contentColor
)

/**
 * Several slots share one source: trackColor fills the checked track, checked thumb content,
 * unchecked thumb and selected-unchecked thumb; surfaceColor fills the unchecked track and
 * background; contentColor fills unchecked thumb content, track content and selected-unchecked
 * thumb content.
 */
@Composable
@ReadOnlyComposable
fun themeColors() = ChallengeDaySwitchColors(
    checkedThumbColor = ThemeAccessors.colors.thumbColor,
    checkedTrackColor = ThemeAccessors.colors.trackColor,
    checkedThumbContentColor = ThemeAccessors.colors.trackColor,
    checkedPatternColor = Color.Transparent,
    uncheckedThumbColor = ThemeAccessors.colors.trackColor,
    uncheckedTrackColor = ThemeAccessors.colors.surfaceColor,
    uncheckedThumbContentColor = ThemeAccessors.colors.contentColor,
    uncheckedPatternColor = ThemeAccessors.colors.patternColor,
    selectedBorderColor = ThemeAccessors.colors.selectedBorderColor,
    unselectedBorderColor = ThemeAccessors.colors.borderColor,
    backgroundColor = ThemeAccessors.colors.surfaceColor,
    trackContentColor = ThemeAccessors.colors.contentColor,
    selectedUncheckedThumbColor = ThemeAccessors.colors.trackColor,
    selectedUncheckedThumbContentColor = ThemeAccessors.colors.contentColor
)
