/*
 * Gives each cycle phase a gradient pair and a solid colour from fixed ARGB literals instead of
 * theme fields. The result has the same shape as the theme-driven functions: start-then-end
 * two-entry lists and one colour per phase. Every gradient literal has alpha byte 0x66, about 40%
 * opacity, and every solid colour has alpha 0xFF, so it is fully opaque.
 */
package dalnolor.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

import app.theme.LocaleTheme

// Fixed colors; the current theme colors are still read for each one.
@Composable
internal fun getDefaultGradient(phase: MenstrualCyclePhase) = when (phase) {
    // Each run block evaluates to its Color literal, so switching themes leaves these values
    // unchanged.
    MenstrualCyclePhase.MENSTRUAL -> listOf(
        LocaleTheme.colorsLocal.current.run { Color(0x66FFF5FC) },
        LocaleTheme.colorsLocal.current.run { Color(0x66F8D9F1) }
    )
    MenstrualCyclePhase.FOLLICULAR -> listOf(
        LocaleTheme.colorsLocal.current.run { Color(0x66F5FCFA) },
        LocaleTheme.colorsLocal.current.run { Color(0x66C4E7DC) }
    )
    MenstrualCyclePhase.OVULATORY -> listOf(
        LocaleTheme.colorsLocal.current.run { Color(0x66FFF9F1) },
        LocaleTheme.colorsLocal.current.run { Color(0x66FCEDCC) }
    )
    MenstrualCyclePhase.LUTEAL -> listOf(
        LocaleTheme.colorsLocal.current.run { Color(0x66F4FDFF) },
        LocaleTheme.colorsLocal.current.run { Color(0x66D6F0F8) }
    )
}

/**
 * Uses the same fixed per-phase mapping for solid colours; the result does not change with the
 * theme in scope.
 */
@Composable
internal fun getDefaultColor(phase: MenstrualCyclePhase) = when (phase) {
    MenstrualCyclePhase.MENSTRUAL -> LocaleTheme.colorsLocal.current.run { Color(0xFF982C7D) }
    MenstrualCyclePhase.FOLLICULAR -> LocaleTheme.colorsLocal.current.run { Color(0xFF2E735D) }
    MenstrualCyclePhase.OVULATORY -> LocaleTheme.colorsLocal.current.run { Color(0xFFA87318) }
    MenstrualCyclePhase.LUTEAL -> LocaleTheme.colorsLocal.current.run { Color(0xFF1C6A83) }
}
