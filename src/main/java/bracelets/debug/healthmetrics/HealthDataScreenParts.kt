package bracelets.debug.healthmetrics

import actions.ActionFlow
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import redux.UiEffect

/** The callback an [ActionFlow] carries. */
val <T> ActionFlow<T>.value: T get() = action

/** The saved effect's key: its timestamp. */
val DataSaved.id: Long get() = timestamp

/** The removed effect's key: its timestamp. */
val DataRemoved.id: Long get() = timestamp

/**
 * The health data screen in the form the metric panels call it: [advice] is the caption under the
 * value field, [tag] its hint; Save is enabled for whole numbers.
 */
@Composable
fun HealthDataScreen(
    viewState: HealthDataViewState,
    timeRangeClicked: () -> Unit,
    modifier: Modifier,
    advice: String?,
    tag: String?,
    uiEffect: UiEffect?,
) {
    HealthDataScreen(
        viewState = viewState,
        isSaveButtonEnabled = { it.text.toIntOrNull() != null },
        modifier = modifier,
        caption = advice,
        stepsValue = tag,
        effect = uiEffect,
    )
}
