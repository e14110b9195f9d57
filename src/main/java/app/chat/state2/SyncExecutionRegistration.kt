/*
 * Adds two side-effect builders to the block's action list. Each shares the block's in-state
 * check, scope and error classifier. StepsStatsSynced runs SyncFetchEffect, and
 * StepsStatsSyncFailed runs SyncSleepFetchEffect.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.StepsAction

class SyncExecutionRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // The execution policy is set per builder; both use CANCEL_PREVIOUS, so changing one
        // entry's policy leaves the other untouched.
        block.actionList += OnActionInStateSideEffectBuilder(
            isInState = block.isInState,
            actionClass = StepsAction.StepsStatsSynced::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SyncFetchEffect<ReduxAction, GlobalState, ReduxAction>(services),
            scope = block.scope,
            errorClassifier = block.errorClassifier,
        )
        // A second, independent entry tied to its own actionClass. Its handler casts to
        // StepsStatsSyncFailed, so actionClass and handler must stay matched or the cast throws.
        block.actionList += OnActionInStateSideEffectBuilder(
            isInState = block.isInState,
            actionClass = StepsAction.StepsStatsSyncFailed::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SyncSleepFetchEffect<ReduxAction, GlobalState, ReduxAction>(
                services,
            ),
            scope = block.scope,
            errorClassifier = block.errorClassifier,
        )
    }
}
