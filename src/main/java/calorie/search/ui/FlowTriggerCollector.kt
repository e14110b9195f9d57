package calorie.search.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` that fires [onDone] for every emitted value that is `true`.
 */
internal class FlowTriggerCollector(private val onDone: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // false is ignored, and each true emission calls onDone once.
        if (value) onDone.invoke()
    }
}
