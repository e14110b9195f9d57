/*
 * Bundles three ActionFlows of date-keyed lookups: the cycle phase under a single or a multiple
 * prediction, and the initial cycle-editing state.
 */
package app.mivoria

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import actions.ActionFlow
import dalnolor.cycleediting.CycleEditingState
import java.time.LocalDate

data class CalendarInfoProvider(
    val getCyclePhaseSinglePrediction: ActionFlow<(LocalDate) -> MenstrualCyclePhase>,
    val getCyclePhaseMultiplePrediction: ActionFlow<(LocalDate) -> MenstrualCyclePhase>,
    val getInitialCycleEditing: ActionFlow<(LocalDate) -> CycleEditingState>,
)
