/*
 * Wires remote config into the store. Once user properties load, Firebase consent picks between a
 * real fetch and an empty load. Any RemoteConfigLoaded action then applies the universal config,
 * and SendRemoteConfigs lists are passed to the repository.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

class RemoteConfigMiddleware(
    val remoteConfigMiddleware: RemoteConfigRepository,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<RemoteConfigAction.SendRemoteConfigs>(ExecutionPolicy.CANCEL_PREVIOUS, sendConfigsEffect)
        onAction<RemoteConfigAction.RemoteConfigLoaded>(ExecutionPolicy.CANCEL_PREVIOUS, loadUniversalConfigEffect)
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // With consent Disabled nothing is fetched and configs are loaded empty; with Enabled,
        // fetchConfigs runs; unloaded user properties match neither state.
        flowMibeRioBuilder.defineStateWithCases(
            firebaseDisabledPredicate,
            "loadConfigsOnFirebaseDisabled",
            inStateWithConditionBlock
        )
        flowMibeRioBuilder.defineStateWithCases(
            firebaseEnabledPredicate,
            "loadConfigsOnFirebaseEnabled"
        ) {
            addUnordered(fetchConfigs)
        }
    }
}
