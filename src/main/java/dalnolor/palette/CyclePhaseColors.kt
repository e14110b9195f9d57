/*
 * Maps each cycle phase to colours taken from the current theme, either as a two-colour gradient
 * list or as a single phase colour. Both functions are composables because they read
 * LocaleTheme.colorsLocal.current, so they must run during composition and follow whatever theme
 * is in scope at the call site.
 */
package dalnolor.palette

import androidx.compose.runtime.Composable

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

import app.theme.LocaleTheme

/**
 * Returns a two-entry list with the gradient start first and the end second; for example,
 * MENSTRUAL gives [menstrualGradientStart, menstrualGradientEnd].
 */
@Composable
internal fun getPhaseGradient(phase: MenstrualCyclePhase) = when (phase) {
    MenstrualCyclePhase.MENSTRUAL -> listOf(
        LocaleTheme.colorsLocal.current.menstrualGradientStart,
        LocaleTheme.colorsLocal.current.menstrualGradientEnd
    )
    MenstrualCyclePhase.FOLLICULAR -> listOf(
        LocaleTheme.colorsLocal.current.follicularGradientStart,
        LocaleTheme.colorsLocal.current.follicularGradientEnd
    )

    MenstrualCyclePhase.OVULATORY -> listOf(
        LocaleTheme.colorsLocal.current.ovulatoryGradientStart,
        LocaleTheme.colorsLocal.current.ovulatoryGradientEnd
    )
    MenstrualCyclePhase.LUTEAL -> listOf(
        LocaleTheme.colorsLocal.current.lutealGradientStart,
        LocaleTheme.colorsLocal.current.lutealGradientEnd
    )
}

/**
 * Returns the theme's solid colour for the phase, with one theme field for each enum value.
 */
@Composable
internal fun getPhaseColor(phase: MenstrualCyclePhase) = when (phase) {
    MenstrualCyclePhase.MENSTRUAL -> LocaleTheme.colorsLocal.current.menstrualPhaseColor
    MenstrualCyclePhase.FOLLICULAR -> LocaleTheme.colorsLocal.current.follicularPhaseColor
    MenstrualCyclePhase.OVULATORY -> LocaleTheme.colorsLocal.current.ovulatoryPhaseColor
    MenstrualCyclePhase.LUTEAL -> LocaleTheme.colorsLocal.current.lutealPhaseColor
}
