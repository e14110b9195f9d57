package app.di.factory4

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.SideEffectConstraints
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder

class PridaTroStore(
    val pridaTroMiddleware: PridaTroMiddleware
) : Middleware<GlobalState, ReduxAction> {

    override fun sideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

        // Both handlers share CANCEL_PREVIOUS, so a new TrackWebTagAccessed or NeedToUpdatePridaTro
        // can supersede one still running.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // Persists each accessed tag through the middleware; the reducer separately adds it to the
        // in-memory history.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction, PridaTroAction.TrackWebTagAccessed, GlobalState>(
                isInState = sideEffectsScope.isInState,
                actionClass = PridaTroAction.TrackWebTagAccessed::class,
                policy = policy,
                handler = TrackWebTagSideEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        // Explicit refetch path, separate from the automatic one defined in reducers.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction, PridaTroAction.NeedToUpdatePridaTro, GlobalState>(
                isInState = sideEffectsScope.isInState,
                actionClass = PridaTroAction.NeedToUpdatePridaTro::class,
                policy = policy,
                handler = SyncPridaTroSideEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        return sideEffectsScope
    }

    override fun reducers(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        // Automatic fetch: entered when PridaTroLoadedCheck holds, which includes after an error,
        // so a failed fetch is tried again.
        flowMibeRioBuilder.defineState(
            inState = PridaTroLoadedCheck(),
            name = "loadPridaTro",
            constraints = SideEffectConstraints.Default,
            logic = LoadPridaTroScope(
                this
            )
        )
    }
}
