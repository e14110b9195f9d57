package app.toggle2

import config.ScaleSimulatorConfig
import coroutines.CoroutineContextHandle

/**
 * enable, disable and reset suspend. getScope is a plain, non-suspending call.
 */
interface ToggleController {
    suspend fun enable(
        config: ScaleSimulatorConfig,
    )

    suspend fun disable()

    suspend fun reset()

    fun getScope(): CoroutineContextHandle
}
