/*
 * Lays out four labelled chevron rows with dividers inside a column: starting weight, target
 * weight, height and units. The two weight rows read from the EditWeightViewState and the other
 * two from the PersonalDetailsViewState. Every row's click starts its work in the shared scope.
 */
package app.events3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.launch.LaunchStateAction
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class PersonalDetailsRowsContent(
    private val startWeightState: EditWeightViewState,
    private val scope: CoroutineScope,
    private val layoutState: PersonalDetailsViewState,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // pelviRo is the value shown as the starting weight, and the click object is cast to a
        // plain function before it is handed to the row.
        TableRowLabeled(
            title = stringResource(R.string.profile_starting_weight),
            value = startWeightState.pelviRo,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = app.events3.LaunchThirdCoroutineAction(scope, startWeightState) as () -> Unit,
        )
        DividerPreview()
        // The click comes from a LaunchStateAction extension on the scope, built from the weight
        // state.
        TableRowLabeled(
            title = stringResource(R.string.profile_target_weight),
            value = startWeightState.targetWeight,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = scope.LaunchStateAction(startWeightState),
        )
        DividerPreview()
        // Height and units take their values from layoutState, not from startWeightState.
        TableRowLabeled(
            title = stringResource(R.string.profile_height),
            value = layoutState.height,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = app.events3.LaunchNinthCoroutineAction(scope, layoutState) as () -> Unit,
        )
        DividerPreview()
        // Units is the only row whose click is an inline lambda, calling onUnitsClick with the
        // scope directly.
        TableRowLabeled(
            title = stringResource(R.string.profile_units),
            value = layoutState.units,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = { layoutState.onUnitsClick(scope) },
        )
    }
}
