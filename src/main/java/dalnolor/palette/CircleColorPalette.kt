/*
 * Holds the six colours a cycle circle is drawn with and picks a phase's colour at full or reduced
 * opacity. The companion invoke lets callers build the palette with shorter argument names,
 * passing them on in the same order, so line becomes dotsColor.
 */
package dalnolor.palette

import androidx.compose.ui.graphics.Color

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

data class CircleColorPalette(
    val menstrualPhaseColor: Color,
    val follicularPhaseColor: Color,
    val ovulatoryPhaseColor: Color,
    val lutealPhaseColor: Color,
    val dotsColor: Color,
    val indicatorColor: Color
) {

    /**
     * Looks up the phase's stored colour, then copies it with alpha 1 when highlighted and 0.3
     * otherwise, replacing any alpha the stored colour had; for example, ovulatoryPhaseColor with
     * highlighted false comes back at 30% opacity.
     */
    fun colorForPhase(
        phase: MenstrualCyclePhase,
        highlighted: Boolean,
    ) = when (phase) {
        MenstrualCyclePhase.MENSTRUAL -> menstrualPhaseColor
        MenstrualCyclePhase.FOLLICULAR -> follicularPhaseColor
        MenstrualCyclePhase.OVULATORY -> ovulatoryPhaseColor
        MenstrualCyclePhase.LUTEAL -> lutealPhaseColor
    }.copy(alpha = if (highlighted) 1f else 0.3f)

    companion object {
        /** The circle's form (DalnoLorCircle): the same colours under its shorter names. */
        operator fun invoke(
            menstrual: Color,
            follicular: Color,
            ovulatory: Color,
            luteal: Color,
            line: Color,
            indicator: Color,
        ): CircleColorPalette = CircleColorPalette(menstrual, follicular, ovulatory, luteal, line, indicator)
    }
}
