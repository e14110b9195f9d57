package customactivity

import healthmetrics.CustomActivityAction
import healthmetrics.Failed
import healthmetrics.FailedLoad
import healthmetrics.Load
import healthmetrics.LoadDefault
import healthmetrics.Loaded
import healthmetrics.LoadedHistory

import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * Registers this screen's side effects and reducers. The catalog and the history each load under
 * their own state condition.
 */
public class CustomActivitySideEffects(
    public val actionDispatcher: ActionDispatcher,
    public val customActivityMiddleware: CustomActivityCallbacks,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // With CANCEL_PREVIOUS, a repeated action cancels the handler still running for the
        // previous action of that type.
        sideEffectsScope.onAction<LoadDefault>(ExecutionPolicy.CANCEL_PREVIOUS, LoadDefaultHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<Load>(ExecutionPolicy.CANCEL_PREVIOUS, LoadHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<Refresh>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Save>(ExecutionPolicy.CANCEL_PREVIOUS, SaveHandler(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.SaveSuccess>(ExecutionPolicy.CANCEL_PREVIOUS, SetUpdatingAction(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.SelectActivityClicked>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackG(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Selected>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackA(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.Edit>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackB(this@CustomActivitySideEffects))
        sideEffectsScope.onAction<CustomActivityAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, InvokeCallbackH(this@CustomActivitySideEffects))
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // These catalog actions are handled here only while LoadActivitiesCondition holds for
            // the current state.
            inState<LoadActivitiesCondition>(name = "loadCustomActivityTypes") {
                // LoadDefault reaches both this reducer through customActivityMiddleware.load and
                // LoadDefaultHandler in sideEffects.
                on<LoadDefault>(customActivityMiddleware::load)
                // A result replaces catalogState outright, so a later failure drops a list that
                // was loaded before it.
                on<Loaded> { action, state ->
                    state.chatMutate {
                        copy(
                            catalogState = ActivitiesState.LoadedState(action.activities),
                        )
                    }
                }

                on<FailedLoad> { action, state ->
                    state.chatMutate {
                        copy(
                            catalogState = ActivitiesState.ErrorState(action.error),
                        )
                    }
                }
            }

            // History is handled in its own block under StateConditionPredicate, so a history
            // failure leaves catalogState untouched.
            inState<StateConditionPredicate>(name = "syncCustomActivityHistory") {
                on<Load>(customActivityMiddleware::loadHistory)
                on<LoadedHistory> { action, state ->
                    state.chatMutate {
                        copy(
                            historyState = HistoryState.LoadedState(action.history),
                        )
                    }
                }

                on<Failed> { action, state ->
                    state.chatMutate {
                        // History errors arrive as Failed; catalog errors arrive as FailedLoad in
                        // the block above.
                        copy(
                            historyState = HistoryState.ErrorState(action.error),
                        )
                    }
                }
            }
        }
    }
}
