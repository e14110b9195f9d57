package dalnolor.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

/**
 * The phase colours under the object name the cards and the legend call (written from their calls):
 * the theme's phase colour and gradient of CyclePhaseColors.kt.
 */
object CyclePhaseColors {
    @Composable
    fun getPhaseColor(phase: MenstrualCyclePhase): Color = dalnolor.palette.getPhaseColor(phase)

    @Composable
    fun getPhaseGradient(phase: MenstrualCyclePhase): List<Color> = dalnolor.palette.getPhaseGradient(phase)
}
