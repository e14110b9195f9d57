package diet.store

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class DietStoreMiddleware(val middleware: DietMiddleware) : Middleware {
    override fun registerSideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Runs the diet middleware on each Load action, cancelling a run that is still in progress.
        val sideEffect = OnActionInStateSideEffectBuilder(
            sideEffectsScope.isInState,
            DietAction.Load::class,
            ExecutionPolicy.CANCEL_PREVIOUS,
            LoadDietTypesHandler(this),
            sideEffectsScope.stateName,
            sideEffectsScope.scope,
        )
        // Without this add the Load side effect is never registered; the same scope is returned.
        sideEffectsScope.sideEffectBuilders.add(sideEffect)
        return sideEffectsScope
    }

    override fun registerStates(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Keeps the base registrations before adding the conditional state.
        super.registerStates(flowMibeRioBuilder)
        // The loadDietTypes state applies only while LoadDietTypesCondition holds.
        flowMibeRioBuilder.inStateWithCondition(
            LoadDietTypesCondition(),
            "loadDietTypes",
            LoadDietTypesBlock(this)
        )
    }
}
