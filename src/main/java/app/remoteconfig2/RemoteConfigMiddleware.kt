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

    override fun addSideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // CANCEL_PREVIOUS lets a newer action cancel an unfinished effect, so the latest send or
        // load wins.
        addAll(
            onAction(RemoteConfigAction.SendRemoteConfigs::class, sendConfigsEffect, ExecutionPolicy.CANCEL_PREVIOUS),
            onAction(RemoteConfigAction.RemoteConfigLoaded::class, loadUniversalConfigEffect, ExecutionPolicy.CANCEL_PREVIOUS)
        )
    }

    /**
     * Nothing loads before the user profile has loaded, because both predicates require it.
     */
    override fun configureStore(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The two conditions cannot both hold, so configs are either fetched or emitted empty, not
        // both.
        flowMibeRioBuilder.inStateWithCondition(
            firebaseDisabledPredicate,
            "loadConfigsOnFirebaseDisabled",
            inStateWithConditionBlock
        )
        flowMibeRioBuilder.inStateWithCondition(
            firebaseEnabledPredicate,
            "loadConfigsOnFirebaseEnabled"
        ) {
            addUnordered(fetchConfigs)
        }
    }
}
