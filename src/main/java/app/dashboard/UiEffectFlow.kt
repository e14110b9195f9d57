package app.dashboard

import app.error3.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps only NetworkError values. Each collect call collects source.a anew.
 */
class UiEffectFlow(
    private val source: SharedFlow<Any>
) : Flow<Any> {
    // Passes on only the values of the effect type, drops the rest
    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect { value ->
            if (value is NetworkError) collector.emit(value)
        }
}
