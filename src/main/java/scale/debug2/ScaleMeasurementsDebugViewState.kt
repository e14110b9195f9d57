/*
 * Carries a title resource, the user-action callbacks and a time-format flag for a debug screen
 * that edits scale measurements. Each callback is an ActionFlow of a suspending function, so
 * handlers run inside coroutines.
 */
package scale.debug2

import actions.ActionFlow
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.LocalDateTime

@Immutable
data class ScaleMeasurementsDebugViewState(
    @StringRes val titleResId: Int = R.string.scale_debug_measurements_title,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val onSaveClicked: ActionFlow<suspend (LocalDateTime, ScaleMeasurementsFields, HealthDataPointSource) -> Unit>,
    val onDeleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>,
    val onClearDataClicked: ActionFlow<suspend () -> Unit>,
    val is24HourFormat: Boolean,
)
