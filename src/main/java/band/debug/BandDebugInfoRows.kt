/*
 * Lists the fields of a BandConfig as labeled rows with dividers between them, so the debug sheet
 * shows the user profile and band settings held in the config.
 */
package band.debug

import androidx.compose.runtime.Composable
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.ui.res.stringResource
import app.bracelet.model.BandConfig
import com.jalvivo.workoutme.R

/**
 * The order of rows here sets the on-screen order, and unlike the action rows none of them has an
 * icon or a click handler.
 */
@Composable
internal fun BottomSheetScope.BandDebugInfoRows(config: BandConfig) {
    // userId is passed as it is, with no conversion.
    TableRowLabeled(
        title = stringResource(R.string.band_debug_user_id),
        value = config.userId,
    )
    DividerPreview()
    // The optional fields use a safe-call toString, so an absent value reaches the row as null
    // rather than as the text null. A present value shows its toString form; for example, an age
    // of 30 shows as 30.
    TableRowLabeled(
        title = stringResource(R.string.band_debug_gender),
        value = config.gender?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_age),
        value = config.age?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_height),
        value = config.height?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_weight),
        value = config.weight?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_step_goal),
        value = config.stepGoal?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_metric_system),
        value = config.metricSystem?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug__pulse_measurement),
        value = config.pulseMeasurement?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug__pulse_measurement_interval),
        value = config.pulseMeasurementInterval?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_brightness),
        value = config.brightness?.toString(),
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_military_time),
        value = config.militaryTime?.toString(),
    )
}
