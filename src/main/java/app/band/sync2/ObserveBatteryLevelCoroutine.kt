/*
 * Suspend lambda taking a ConfigState that picks the repository's battery-level source: the
 * settings source's stateFlow wrapped in BatteryLevelFlow and then BatteryLevelFlow2 when
 * disabled, or the local store's loadBatteryLevel result when enabled. invoke builds a fresh
 * instance holding the state through create and runs it at once, so the chosen source comes back
 * as the return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import app.band.BatteryLevelFlow
import app.band.BatteryLevelFlow2
import app.config.ConfigState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ObserveBatteryLevelCoroutine(
    val repository: BraceletsRepositoryImpl, completion: Continuation<in ObserveBatteryLevelCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<ConfigState, Continuation<Unit>, Any?> {

    @JvmField
    var emitted: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ObserveBatteryLevelCoroutine(repository, completion as Continuation<ObserveBatteryLevelCoroutine>?)
        coroutine.emitted = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(state: ConfigState, continuation: Continuation<Unit>): Any? = (create(state, continuation) as ObserveBatteryLevelCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        // Any other ConfigState subtype ends in NoWhenBranchMatchedException; the result argument
        // is ignored.
        return when (val config = emitted as ConfigState) {
            is ConfigState.Disabled -> {
                val subscope = repository.settings.source.stateFlow
                BatteryLevelFlow2(BatteryLevelFlow(subscope))
            }

            is ConfigState.Enabled -> repository.localStore.loadBatteryLevel()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
