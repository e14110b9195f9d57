package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.SideEffectsScope
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.HistoryAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * Wires nutrition history into the store: four state-scoped reducer blocks and seven action side
 * effects, all sharing one middleware and one dispatcher.
 */
internal class NutritionHistoryStoreSetup(
    val nutritionHistoryMiddleware: WorkoutHandler,
    val actionDispatcher: ActionDispatcher<ReduxAction>,
) : Middleware {

    /**
     * Each inState call takes the builder, a condition, a label and the block run for that
     * condition.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        ReducerBuilder.inState(
            flowMibeRioBuilder, SourceAvailableCondition(this, 0), "nutritionHistorySourceAvailable",
            SourceAvailableBlock(this, 0),
        )
        ReducerBuilder.inState(
            flowMibeRioBuilder, LoadedFirstTimeCondition(this), "nutritionHistoryLoadedFirstTime",
            LoadedFirstTimeBlock(0, this),
        )
        ReducerBuilder.inState(
            flowMibeRioBuilder, ReadPermissionCondition(0), "healthConnectReadPermissionGranted",
            ReadPermissionBlock(0, this),
        )
        ReducerBuilder.inState(
            flowMibeRioBuilder, WritePermissionCondition(0), "healthConnectWritePermissionGranted",
            WritePermissionBlock(this, 0),
        )
    }

    override fun attachSideEffects(
        sideEffectsScope: SideEffectsScope<GlobalState, GlobalState, ReduxAction>,
    ): SideEffectsScope<GlobalState, GlobalState, ReduxAction> {
        // One policy value is shared by all seven registrations, so changing it changes every
        // handler below.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffects = sideEffectsScope.sideEffects
        // Each entry ties one action class to one handler, gated by the scope's isInState, and is
        // appended in this order.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.Start::class, policy,
                StartHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        // A Load dispatched anywhere, including by PermissionEffectHandler, reaches fetchAll
        // through this entry.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.Load::class, policy,
                LoadedFirstTimeHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.UpdateEntry::class, policy,
                UpdateEntryHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        // RemoveLoggedDishSucceed is handled by NutritionEntryAddHandler, which calls
        // restoreSession with the removed entry's id.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, CalorieTrackerAction.DishLogAction.RemoveLoggedDishSucceed::class, policy,
                NutritionEntryAddHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.SyncToExternalSource::class, policy,
                ReadPermissionHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, HistoryAction.SyncFromExternalSource::class, policy,
                LoadedHistoryHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, CalorieTrackerAction.DishLogAction.PatchDishesSucceed::class, policy,
                NutritionEntryDeleteHandler(this), sideEffectsScope.name, sideEffectsScope.logger,
            ),
        )
        // Returns the scope it was given, now holding the seven added entries.
        return sideEffectsScope
    }
}
