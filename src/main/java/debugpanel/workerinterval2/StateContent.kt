/*
 * Composable body for the worker panel: it subscribes to the panel's UI effect stream and shows a
 * WorkerIntervalSnackbar for the current view state and the latest effect.
 */
package debugpanel.workerinterval2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState

class StateContent(
    val workerPanel: WorkerPanel,
) : Function3<WorkerIntervalViewState, Composer, Int, Unit> {

    override fun invoke(
        state: WorkerIntervalViewState,
        composer: Composer,
        intParam: Int
    ) {
        val uiEffectState = collectAsState(
            workerPanel.uiEffects.effects,
            null,
            null,
            composer,
            48,
            2
        )
        // Reading value here makes this body recompose whenever a new effect arrives.
        val uiEffect = uiEffectState.value
        WorkerIntervalSnackbar(
            state,
            uiEffect,
            composer,
            intParam and 0xe
        )
    }
}
