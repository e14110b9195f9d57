/*
 * Handles BandSettingsAction.Remove by passing the action's id to pelviVan.remove on the
 * dependencies object, awaited inside the suspending reduce; the state is not read.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import bracelet.analytics.BandSettingsAction

class RemoveRecordEffect<InputState, S, A>(
    val repository: AppDependencies
) : ReduceHandler<BandSettingsAction.Remove, GlobalState, ReduxAction> {
    override suspend fun reduce(input: BandSettingsAction.Remove, state: GlobalState) {
        repository.pelviVan.remove(input.id)
    }
}
