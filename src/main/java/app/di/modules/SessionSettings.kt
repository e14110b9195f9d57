/*
 * Declares nullable session settings; refresh() does nothing unless an implementation overrides
 * it.
 */
package app.di.modules

import kotlin.time.Duration

internal interface SessionSettings {

    val sessionsEnabled: Boolean?
    val sessionSamplingRate: Double?
    val sessionRestartTimeout: Duration?

    suspend fun refresh() =Unit
}
