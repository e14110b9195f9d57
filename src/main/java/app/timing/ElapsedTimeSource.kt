/*
 * Supplies elapsed time as a stream of Long values through a Flow.
 */
package app.timing

import kotlinx.coroutines.flow.Flow

interface ElapsedTimeSource {
    fun observeElapsed(): Flow<Long>
}
