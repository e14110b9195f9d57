/*
 * Maps every value from the filtered flow to Result.Success(Unit) and drops the value itself.
 * Collectors therefore learn only that an SdkInitialized state went by.
 */
package app.band

import usecase.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(
    val upstream: FilterIsInstanceFlow3
) : Flow<Result.Success<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<Unit>>) {
        val downstream = collector
        val mapped = object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                downstream.emit(Result.Success(Unit))
            }
        }
        upstream.collect(mapped)
    }
}
