/*
 * Wraps each BleBondStatus emitted by the repository's bond-state flow in
 * BondAction.BondStateChanged and dispatches it to the store, where BondReducer handles it.
 */
package app.factories7

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.EffectHandler
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus

class BondStateChangedEffect(private val feature: FitnessTrackerFeature) :
    EffectHandler<BleBondStatus, GlobalState> {
    override suspend fun handle(action: BleBondStatus, globalState: GlobalState) {
        feature.actionDispatcher.dispatch(BondAction.BondStateChanged(action))
    }
}
