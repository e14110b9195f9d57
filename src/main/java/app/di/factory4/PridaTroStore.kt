/*
 * Wires web tag loading and tracking into the store. install adds two side effects, each triggered
 * by an action. configure defines the loadPridaTro state, which fetches automatically whenever
 * PridaTroLoadedCheck holds. Each handler gets this store and reaches the middleware through its
 * public pridaTroMiddleware property, so every fetch and track call goes to one
 * PridaTroMiddleware.
 */
package app.di.factory4

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder

class PridaTroStore(
    val pridaTroMiddleware: PridaTroMiddleware
) : Middleware {

    /**
     * Both builders reuse the given block's isInState, coroutine scope and errorClassifier, so
     * they react only while that block's state holds.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

        // Both handlers share CANCEL_PREVIOUS, so a new TrackWebTagAccessed or NeedToUpdatePridaTro
        // can supersede one still running.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // TrackWebTagAccessed is forwarded to trackWebTagAccessed with the action's entry.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
                isInState = sideEffectsScope.isInState,
                actionClass = PridaTroAction.TrackWebTagAccessed::class,
                executionPolicy = policy,
                handler = TrackWebTagSideEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        // NeedToUpdatePridaTro triggers a fetch outside loadPridaTro, using the current debug
        // panel state.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
                isInState = sideEffectsScope.isInState,
                actionClass = PridaTroAction.NeedToUpdatePridaTro::class,
                executionPolicy = policy,
                handler = SyncPridaTroSideEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        // Returns the same block it received, now holding the two added builders.
        return sideEffectsScope
    }

    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        // Automatic fetch: entered when PridaTroLoadedCheck holds, which includes after an error,
        // so a failed fetch is tried again.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = PridaTroLoadedCheck(),
            name = "loadPridaTro",
            block = LoadPridaTroScope(
                this
            )
        )
    }
}
