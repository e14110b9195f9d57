/*
 * Suspend callback that does nothing, for cases where starting a workout has no effect.
 */
package nortetix.screens

class StartWorkoutNoOp : suspend () -> Unit {
    override suspend fun invoke() {
        // no-op
    }
}
