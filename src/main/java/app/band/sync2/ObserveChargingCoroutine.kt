/*
 * Suspend lambda that, given a ConfigState, builds a flow of ChargeStatus for the repository. A
 * disabled config reads the settings source's chargeFlow, an enabled one the local store's device
 * charging events; either stream is then wrapped in ChargingStatusFlow, whose collector converts
 * each BandEvent.ChargeStatus2 to the matching ChargeStatus before passing it on. invoke creates a
 * fresh instance holding the state and runs it straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import app.band.BandEvent
import app.band.ChargingFlow
import app.band.local.ChargeStatusEventFlow
import app.config.ConfigState
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveChargingCoroutine(
    val repository: BraceletsRepositoryImpl, completion: Continuation<in ObserveChargingCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<ConfigState, Continuation<Unit>, Any?> {

    @JvmField
    var emitted: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ObserveChargingCoroutine(repository, completion as Continuation<ObserveChargingCoroutine>?)
        coroutine.emitted = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(state: ConfigState, continuation: Continuation<Unit>): Any? = (create(state, continuation) as ObserveChargingCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val statusState: Flow<BandEvent.ChargeStatus2> = when (val config = emitted as ConfigState) {
            is ConfigState.Disabled -> {
                val subscope = repository.settings.source.chargeFlow
                ChargingFlow(subscope)
            }

            is ConfigState.Enabled -> {
                val subscope = repository.localStore.deviceEvents.chargingFlow()
                ChargeStatusEventFlow(subscope)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Nothing is collected here; the mapping runs only when the returned flow is collected.
        return ChargingStatusFlow(statusState)
    }


    class ChargingStatusFlow(
        val flow: Flow<BandEvent.ChargeStatus2>
    ) : Flow<ChargeStatus> {
        override suspend fun collect(collector: FlowCollector<ChargeStatus>) {
            // Each collect subscribes to the wrapped flow anew, so every collector gets its own
            // mapping chain.
            flow.collect(ChargingStatusCollector(collector))
        }

        class ChargingStatusCollector(
            val collector: FlowCollector<ChargeStatus>
        ) : FlowCollector<BandEvent.ChargeStatus2> {
            /**
             * The when covers all three ChargeStatus2 cases one to one, e.g. Charged is emitted as
             * CHARGED.
             */
            override suspend fun emit(value: BandEvent.ChargeStatus2) = collector.emit(
                when (value) {
                    BandEvent.ChargeStatus2.NotCharging -> ChargeStatus.NOT_CHARGING
                    BandEvent.ChargeStatus2.Charging -> ChargeStatus.CHARGING
                    BandEvent.ChargeStatus2.Charged -> ChargeStatus.CHARGED
                }
            )
        }
    }
}
