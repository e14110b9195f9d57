/*
 * Runs the props' offlineModeAccessed action when invoked from a coroutine.
 */
package compose.actions

import app.today.soltebex.OfflineModeProps

class OfflineModeCardSuspendLambda(private val props: OfflineModeProps) {

    suspend operator fun invoke() {
        props.offlineModeAccessed.action()
    }
}
