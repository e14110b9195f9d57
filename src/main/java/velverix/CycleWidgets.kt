package velverix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.prilafen.CyclePhaseFlowRowContent
import app.prilafen.CyclePhaseItem
import app.prilafen.DalnoLorCircle
import app.prilafen.PeriodCircleViewState
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState

// The cycle card's widgets as DalnoLorScreen names them (written from its calls), drawn by the first
// commit's pieces: the circle (DalnoLorCircle) and the legend row (CyclePhaseFlowRowContent, laid out
// as the compiled AnimatedVisibilityContent does).

/**
 * The cycle circle. A width or spacing of 0 is the circle's default, as the compiled call passes
 * zeros for the arguments it leaves out.
 */
@Composable
internal fun MenstrualCycle(
    cycle: PeriodCircleViewState,
    modifier: Modifier,
    selectedPhase: CyclePhaseItem?,
    onPhaseSelected: (CyclePhaseItem) -> Unit,
    arcWidth: Float,
    arcSpacerAngle: Float,
) {
    if (arcWidth == 0f && arcSpacerAngle == 0f) {
        DalnoLorCircle(cycle, modifier, selectedPhase, onPhaseSelected)
    } else {
        DalnoLorCircle(cycle, modifier, selectedPhase, onPhaseSelected, arcWidth.dp, arcSpacerAngle)
    }
}

/** The phase legend under the circle: one coloured dot and name per phase, centred and wrapping. */
@Composable
fun CycleLegend(state: DalnoLorViewState) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        CyclePhaseFlowRowContent(state)
    }
}

/** The circle's semantics for UI tests: today's phase as its state description. */
fun SemanticsPropertyReceiver.cycleSemantics(state: DalnoLorViewState.Content) {
    stateDescription = state.phase.name
}
