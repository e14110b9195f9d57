/*
 * Wires the nutrition history feature into the store as a Middleware: configure declares four
 * named states, each from a condition and a block, and install appends seven action-triggered side
 * effects to the scope it receives. Every handler it creates gets this setup as its owner and
 * reaches the shared nutritionHistoryMiddleware or actionDispatcher through it. Those two fields
 * are the only state the handlers share. install changes the list held by its scope and returns
 * that same scope.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.HistoryAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * The handlers below read both constructor values through their owner reference rather than
 * receiving them directly, so replacing either one here changes what every handler calls.
 */
internal class NutritionHistoryStoreSetup(
    val nutritionHistoryMiddleware: WorkoutHandler,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    /**
     * Each defineStateWithCases call takes a condition, a label and the block run for that
     * condition.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // Only the two permission conditions are built without a reference to this setup; every
        // other condition and block here receives one.
        flowMibeRioBuilder.defineStateWithCases(
            SourceAvailableCondition(this, 0), "nutritionHistorySourceAvailable",
            SourceAvailableBlock(this, 0),
        )
        flowMibeRioBuilder.defineStateWithCases(
            LoadedFirstTimeCondition(this), "nutritionHistoryLoadedFirstTime",
            LoadedFirstTimeBlock(0, this),
        )
        flowMibeRioBuilder.defineStateWithCases(
            ReadPermissionCondition(0), "healthConnectReadPermissionGranted",
            ReadPermissionBlock(0, this),
        )
        flowMibeRioBuilder.defineStateWithCases(
            WritePermissionCondition(0), "healthConnectWritePermissionGranted",
            WritePermissionBlock(this, 0),
        )
    }

    /**
     * The suppression covers the casts below: each handler accepts one action subtype, and the
     * cast to ReduceHandler<ReduxAction, ...> is erased at runtime, so it holds only while each
     * handler is registered with the action class it reduces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value is shared by all seven registrations, so changing it here changes it
        // for every one of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Registrations are appended to the scope's own list in the order written, after anything
        // the list already holds.
        val sideEffects = sideEffectsScope.actionList
        // Each registration passes the same isInState, scope and errorClassifier from the scope;
        // only the action class and the handler differ between them.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.AddEntries::class, policy,
                StartHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.Load::class, policy,
                LoadedFirstTimeHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.UpdateEntry::class, policy,
                UpdateEntryHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        // This and the PatchDishesSucceed registration let calorie tracker dish-log results
        // trigger history work, alongside the five HistoryAction registrations.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, CalorieTrackerAction.DishLogAction.RemoveLoggedDishSucceed::class, policy,
                NutritionEntryAddHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.SyncToExternalSource::class, policy,
                ReadPermissionHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.SyncFromExternalSource::class, policy,
                LoadedHistoryHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, CalorieTrackerAction.DishLogAction.PatchDishesSucceed::class, policy,
                NutritionEntryDeleteHandler(this) as ReduceHandler<ReduxAction, GlobalState, ReduxAction>,
                sideEffectsScope.scope, sideEffectsScope.errorClassifier,
            ),
        )
        // The scope returned is the one passed in, now holding the added side effects.
        return sideEffectsScope
    }
}
