package app.fasting.plans

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Passes on only the content states of the screen state flow.
internal class FilterIsInstanceFlow(
  private val source: MutableStateFlow<FastingViewState>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Non-content states are dropped; this never completes on its own, as the source is a
    // StateFlow.
    source.collect {
      if (it is FastingViewState.Plans) {
        collector.emit(it)
      }
    }
  }
}
