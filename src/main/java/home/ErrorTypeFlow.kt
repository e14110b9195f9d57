package home

import auth.logout.Failed
import com.jalvivo.obvibex.domain.core.error.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Creates a new flow based on the argument.
// Calls errorTypeMapper.map on each failure.
// Transforms every emitted failure into an ErrorType.
internal class ErrorTypeFlow(
    val source: FilterIsInstanceFailedFlow,
    val viewModel: HomeViewModel,
) : Flow<ErrorType> {

    /**
     * Each collect wraps the given collector anew, so failures are mapped only while something is
     * collecting.
     */
    override suspend fun collect(collector: FlowCollector<ErrorType>) {
        source.collect(ErrorTypeCollector(collector, viewModel))
    }

    // Source -> errorTypeMapper -> Collector.
    class ErrorTypeCollector(
        val collector: FlowCollector<ErrorType>,
        val viewModel: HomeViewModel,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any value that is not Failed throws ClassCastException here and ends collection.
            val failure = value as Failed
            val errorType = viewModel.errorTypeMapper.map(failure.error)
            collector.emit(errorType)
        }
    }
}
