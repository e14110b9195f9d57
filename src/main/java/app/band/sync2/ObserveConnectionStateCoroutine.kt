/*
 * Suspend lambda that maps a ConfigState to a connection-state source: when disabled, the settings
 * source's stateFlow wrapped in MappedConnectionStateFlow and then ConnectedStateFlow; when
 * enabled, whatever the local store's loadUserPreferences returns. create copies the state into a
 * new instance and invoke runs that instance's invokeSuspend immediately, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import app.band.ConnectedStateFlow
import app.band.MappedConnectionStateFlow
import app.config.ConfigState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ObserveConnectionStateCoroutine(
    val repository: BraceletsRepositoryImpl, completion: Continuation<in ObserveConnectionStateCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<ConfigState, Continuation<Unit>, Any?> {

    @JvmField
    var emitted: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ObserveConnectionStateCoroutine(repository, completion as Continuation<ObserveConnectionStateCoroutine>?)
        coroutine.emitted = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(state: ConfigState, continuation: Continuation<Unit>): Any? =
        (create(state, continuation) as ObserveConnectionStateCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        // Any ConfigState that is neither Disabled nor Enabled throws
        // NoWhenBranchMatchedException.
        return when (val config = emitted as ConfigState) {
            is ConfigState.Disabled -> {
                val event = repository.settings.source.stateFlow
                ConnectedStateFlow(MappedConnectionStateFlow(event))
            }

            is ConfigState.Enabled -> repository.localStore.loadUserPreferences()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
