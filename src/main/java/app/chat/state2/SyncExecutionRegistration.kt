package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.StepsAction

class SyncExecutionRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        // Effects run only while block.isInState holds, in block.scope, with errors passed to
        // block.errorClassifier. Each action class gets its own builder.
        block.actionList += OnActionInStateSideEffectBuilder(
            condition = block.isInState,
            actionClass = StepsAction.StepsStatsSynced::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            effect = SyncFetchEffect<GlobalState, GlobalState, StepsAction.StepsStatsSynced>(services),
            coroutineScope = block.scope,
            errorClassifier = block.errorClassifier,
        )
        // Failures map to SyncSleepFetchEffect, which retries the stats sync. Both builders use
        // CANCEL_PREVIOUS.
        block.actionList += OnActionInStateSideEffectBuilder(
            condition = block.isInState,
            actionClass = StepsAction.StepsStatsSyncFailed::class,
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            effect = SyncSleepFetchEffect<GlobalState, GlobalState, StepsAction.StepsStatsSyncFailed>(
                services,
            ),
            coroutineScope = block.scope,
            errorClassifier = block.errorClassifier,
        )
    }
}
