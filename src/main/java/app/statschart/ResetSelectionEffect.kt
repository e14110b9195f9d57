/*
 * Clears a selection: launchAnimations only launches coroutines, so onDeselect and the index reset
 * run before those animations finish.
 */
package app.statschart

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun ResetSelectionEffect(
    chartState: ChartState,
    scope: CoroutineScope,
    onDeselect: () -> Unit,
    selectedIndexState: MutableState<Int?>
) {
    launchAnimations(chartState, scope)
    onDeselect()
    selectedIndexState.value = null
}
