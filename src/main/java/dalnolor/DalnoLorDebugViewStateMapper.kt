package dalnolor

import actions.ActionFlow
import app.domain.model.TimeProvider
import app.nordatra.DalnoLorState
import app.prilafen.CyclePhaseItem
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction2
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.workoutme.R
import dalnolor.debug.DalnoLorDebugViewState
import dalnolor.debug.DebugLoadStateLambda
import dalnolor.debug.DebugStartFlowLambda
import java.time.temporal.ChronoUnit

/**
 * Maps the period tracker slice to its debug page. With a profile, the cycle shown is the overridden one, else the
 * one the timeline holds for today: the zero-based current day of that cycle and one item per phase, in phase order.
 * Without a profile the current day is -1 and there are no phases (the page shows its placeholders). Updating the
 * day or a phase's duration dispatches DalnoLorAction2 (DalnoLorReducer moves the overridden cycle), dated today;
 * opening the tracker starts its flow from the debug panel; back closes the panel.
 */
internal class DalnoLorDebugViewStateMapper(
    val dispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : (DalnoLorState) -> DalnoLorDebugViewState {

    override fun invoke(state: DalnoLorState): DalnoLorDebugViewState {
        val today = timeProvider.getLocalDate()
        val dataState = state.dataState as? DalnoLorDataState.ProfilePresent
        val cycle = dataState?.let { it.overriddenCycleInfo ?: it.cycleTimeline.findCycleOn(today) }
        var phaseStart = cycle?.start
        val phases = cycle?.phases.orEmpty().entries.sortedBy { it.key.ordinal }.map { (phase, duration) ->
            val start = phaseStart!!
            val end = start.plusDays(duration.toLong() - 1L)
            phaseStart = end.plusDays(1L)
            CyclePhaseItem(
                title = phase.titleRes(),
                description = 0,
                phaseLabel = 0,
                phase = phase,
                durationInDays = duration,
                phaseStartDateFormatted = start.toString(),
                phaseEndDateFormatted = end.toString(),
                iconRes = 0,
                click = ActionFlow(null) {},
            )
        }
        return DalnoLorDebugViewState(
            title = DebugPanelFeature.PERIOD_TRACKER.title,
            // A cycle that starts after today is shown on its last day, as the tracker's own mapper does.
            currentDay = cycle?.let { if (it.start <= today) ChronoUnit.DAYS.between(it.start, today).toInt() else it.cycleLength - 1 } ?: -1,
            updateCurrentDay = ActionFlow(null) { day -> dispatcher.dispatch(DalnoLorAction2.UpdateCycleDay(day, today)) },
            updatePeriodDuration = ActionFlow(null) { payload ->
                dispatcher.dispatch(DalnoLorAction2.UpdatePhaseDuration(payload.phase, payload.durationInDays, today))
            },
            openTracker = ActionFlow(null, DebugStartFlowLambda(this)),
            phases = phases,
            backClicked = ActionFlow(null, DebugLoadStateLambda(this)),
        )
    }

    private fun MenstrualCyclePhase.titleRes(): Int = when (this) {
        MenstrualCyclePhase.MENSTRUAL -> R.string.period_tracker_cycle_menstrual
        MenstrualCyclePhase.FOLLICULAR -> R.string.period_tracker_cycle_follicular
        MenstrualCyclePhase.OVULATORY -> R.string.period_tracker_cycle_ovulatory
        MenstrualCyclePhase.LUTEAL -> R.string.period_tracker_cycle_luteal
    }
}
