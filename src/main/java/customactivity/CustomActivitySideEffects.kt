/*
 * Wires the custom-activity feature into the redux side-effect DSL: install maps action types to
 * handlers, and configure adds blocks that fire on state predicates. Every handler is given this
 * instance and reaches actionDispatcher and the callbacks through it, so this class is the context
 * all of them share.
 */
package customactivity

import healthmetrics.CustomActivityAction
import healthmetrics.Load
import healthmetrics.LoadDefault
import profilesync.LoadState

import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * actionDispatcher is public because handlers such as ActionDispatchSideEffect and LoadSideEffect
 * dispatch their follow-up actions through it.
 */
public class CustomActivitySideEffects(
    public val actionDispatcher: ActionDispatcher,
    public val customActivityMiddleware: CustomActivityCallbacks,
) : Middleware {

    /**
     * Registers nine handlers on the given scope and, through apply, returns that same scope so
     * the caller can keep chaining.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // All nine registrations use the CANCEL_PREVIOUS policy and pass the same context object.
        sideEffectsScope.onAction<LoadDefault>(ExecutionPolicy.CANCEL_PREVIOUS, LoadDefaultHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<Load>(ExecutionPolicy.CANCEL_PREVIOUS, LoadHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<Refresh>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Save>(ExecutionPolicy.CANCEL_PREVIOUS, SaveHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.SaveSuccess>(ExecutionPolicy.CANCEL_PREVIOUS, SetUpdatingAction(this@CustomActivitySideEffects))
        // From here on, the UI-facing actions go to InvokeCallback handlers, which hold this
        // instance and so can reach customActivityMiddleware.
        sideEffectsScope.onAction<CustomActivityAction.SelectActivityClicked>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackG(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Selected>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackA(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Edit>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackB(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackH(this@CustomActivitySideEffects))
    }

    /**
     * Adds two named state-predicate blocks: one keyed on the user's properties state and one on a
     * StateConditionPredicate instance.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // The catalog's results are reduced by CustomActivityReducer and LoadDefault is handled
            // in install; here LoadActivitiesCondition dispatches LoadDefault once a user is loaded.
            defineStateWithCases(
                { it.userState.userPropertiesState is LoadState.Loaded },
                "loadCustomActivityTypes",
                LoadActivitiesCondition(this@CustomActivitySideEffects),
            )

            // History is handled in its own block under StateConditionPredicate: loaded history
            // with a connection dispatches Refresh.
            defineStateWithCases(StateConditionPredicate(0), "syncCustomActivityHistory") {
                // The Refresh dispatched here comes back through the action pipeline to the
                // RefreshHandler that install registers.
                addUnordered(ActionDispatchSideEffect(this@CustomActivitySideEffects))
            }
        }
    }
}
