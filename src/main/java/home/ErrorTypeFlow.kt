package home

import auth.logout.Failed
import com.jalvivo.obvibex.domain.core.error.ErrorType
import qg2.g_2
import qg2.h_2

// Creates a new flow based on the argument.
// Calls errorTypeMapper.map on each failure.
// Transforms every emitted failure into an ErrorType.
class ErrorTypeFlow(
    val source: FailureFlow,
    val errorMapper: HomeViewModel,
) : g_2<ErrorType> {

    /**
     * Each collect wraps the given collector anew, so failures are mapped only while something is
     * collecting.
     */
    override suspend fun collect(collector: h_2<ErrorType>) {
        source.collect(ErrorTypeCollector(collector, errorMapper))
    }

    // Source -> errorTypeMapper -> Collector.
    class ErrorTypeCollector(
        val collector: h_2<ErrorType>,
        val errorMapper: HomeViewModel,
    ) : h_2<Any> {
        override suspend fun emit(value: Any) {
            // Any value that is not Failed throws ClassCastException here and ends collection.
            val failure = value as Failed
            val errorType = errorMapper.errorTypeMapper.map(failure.error)
            collector.emit(errorType)
        }
    }
}
