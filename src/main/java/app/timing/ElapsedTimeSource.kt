package app.timing

import app.stream.ValueStream

/**
 * Implementations expose elapsed time as a stream of Long values.
 */
interface ElapsedTimeSource {
    fun observeElapsed(): ValueStream<Long>
}
