package app.worker

import app.debugpanel.DebugWorkerMiddleware
import app.chat.factory.GlobalState
import redux.ReduxAction
import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class WorkerSideEffects(
    val workerMiddleware: DebugWorkerMiddleware
) : Middleware {

    /**
     * Registers one handler per action class. Both share the scanner, scope and error classifier
     * taken from sideEffectsScope.
     */
    override fun createSideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                classesHierarchyScanner = sideEffectsScope.classesHierarchyScanner,
                actionClass = SetWorkerData::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = SetWorkerEffect().also { it.owner = this },
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        // Added after the SetWorkerData entry, with the same CANCEL_PREVIOUS policy.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                classesHierarchyScanner = sideEffectsScope.classesHierarchyScanner,
                actionClass = RemoveWorkerData::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = RemoveWorkerEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier,
            )
        )
        // Returns the same scope it received, now with both entries appended to actionList.
        return sideEffectsScope
    }
}
