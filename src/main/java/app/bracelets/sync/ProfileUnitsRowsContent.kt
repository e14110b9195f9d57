/*
 * Draws two selectable rows, metric then imperial, with a divider between them. Each row marks the
 * current system with a check icon and a selected semantics flag. A tap launches the matching
 * continuation in the caller's scope, which passes the choice to the view state's click action.
 * The rows change no state themselves, so the check moves only when a new view state arrives.
 */
package app.bracelets.sync

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.stringResourceSafe as toString
import app.theme.LocaleTheme

@Composable
fun ProfileUnitsRowsContent(
    scope: CoroutineScope,
    viewState: ProfileUnitsViewState
) {
    TableRowLabeled(
        modifier = Modifier
            .testTag("profile_units_metric_tag")
            .semantics(mergeDescendants = false) {
                // Exposes the choice to accessibility and tests; mergeDescendants = false keeps
                // the row's children as separate semantics nodes.
                selected = viewState.measurementSystem == MeasurementSystem.METRIC
            },
        title = toString(com.jalvivo.workoutme.R.string.profile_edit_measurement_units_metrical),
        trailingIcon = if (viewState.measurementSystem == MeasurementSystem.METRIC) {
            // Only the active row gets the check icon; the other row passes a null icon.
            painterResource(com.jalvivo.workoutme.R.drawable.ic_onboarding_check)
        } else null,
        trailingColor = LocaleTheme.colorsLocal.current.accent,
        onSelected = {
            scope.launch { MetricClickedContinuation(viewState) }
        },
    )
    DividerPreview()
    TableRowLabeled(
        modifier = Modifier
            .testTag("profile_units_imperial_tag")
            .semantics(mergeDescendants = false) {
                // Mirrors the metric check, so at most one of the two rows is marked selected.
                selected = viewState.measurementSystem == MeasurementSystem.IMPERIAL
            },
        title = toString(com.jalvivo.workoutme.R.string.profile_edit_measurement_units_imperial),
        trailingIcon = if (viewState.measurementSystem == MeasurementSystem.IMPERIAL) {
            painterResource(com.jalvivo.workoutme.R.drawable.ic_onboarding_check)
        } else null,
        trailingColor = LocaleTheme.colorsLocal.current.accent,
        onSelected = {
            scope.launch { ImperialClickedContinuation(viewState) }
        },
    )
}
