/*
 * Dispatches TryProduceFastingTick for each elapsed-time emission while the lifecycle is at least
 * STARTED. Collection is cancelled on stop and restarted on start.
 */
package fasting.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.activity.FastingAction

suspend fun BindSwiperTimer(
    lifecycleOwner: LifecycleOwner,
    viewModel: FastingViewModel,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.ticker.observeElapsed().collect {
            viewModel.actionDispatcher.dispatch(FastingAction.TryProduceFastingTick)
        }
    }
}
