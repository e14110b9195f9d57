package app.dalsatia.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import dalnolor.palette.CyclePhaseColors

/**
 * The colour of the insight button's unviewed dot (written from DailyInsightButton's call): the
 * phase's own colour, as the button's icon is tinted.
 */
object CyclePhaseIndicatorColors {
    @Composable
    fun getIndicatorColor(phase: MenstrualCyclePhase): Color = CyclePhaseColors.getPhaseColor(phase)
}
