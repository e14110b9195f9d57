/*
 * Emits wall-clock timestamps on the IO dispatcher, about one per interval, as a cold flow, so
 * each collector runs its own timing loop.
 */
package timer

import app.coroutines.DispatcherSet
import app.timing.ElapsedTimeSource
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class IntervalTicker(interval: Duration) : ElapsedTimeSource {

    init {
        require(!interval.isNegative) { "interval $interval must be positive" }
    }

    private val intervalMillis: Long = interval.toMillis()

    private val ticks = flow {
        delay(intervalMillis)
        var lastTime = System.currentTimeMillis()
        emit(lastTime)
        while (true) {
            // Subtracts the time spent since the last tick, e.g. a 1000 ms interval with 300 ms
            // elapsed waits 700 ms; overruns clamp to 0.
            val delayTime = (intervalMillis - (System.currentTimeMillis() - lastTime)).coerceAtLeast(0)
            delay(delayTime)
            lastTime = System.currentTimeMillis()
            emit(lastTime)
        }
    }.flowOn(DispatcherSet.instance.io)

    override fun observeElapsed(): Flow<Long> = ticks
}
