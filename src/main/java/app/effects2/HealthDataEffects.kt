/*
 * On install, wires each health-data action and two sleep-goal actions to a side effect on the
 * given builder block, then hands the same block back. Some actions get an inline onAction lambda
 * that calls the QualeTroDataRepository directly. The rest get an OnActionInStateSideEffectBuilder
 * appended to actionList, which pairs the action class with a handler that holds this middleware
 * as its owner and reaches the repository through it. Every entry uses the block's own isInState,
 * scope and errorClassifier, so all entries share that block's settings.
 */
package app.effects2

import app.bracelet.QualeTroDataRepository
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import healthmetrics.SleepDashboardAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearBpmsDataForDay
import analytics.bracelet.ClearHrvData
import analytics.bracelet.ClearHrvForDay
import analytics.bracelet.ClearAllSleepData
import analytics.bracelet.ClearSleepDataForDay
import analytics.bracelet.ClearStepsData
import analytics.bracelet.ClearStepsDataForDay
import analytics.bracelet.SaveHrvData
import analytics.bracelet.SaveSimulatedBpmsData
import analytics.bracelet.SaveSimulatedStepsData
import analytics.bracelet.SaveSimulatedSleepData
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class HealthDataEffects(
    val healthDataMiddleware: QualeTroDataRepository
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Some handlers have no owner constructor argument. Their delegate is set right after
        // creation, before the handler is registered.
        // This single policy is shared by every registration below, so changing it changes all of
        // them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // The reduce halves of three merged fragment injectors (CuisineTypeInjector,
        // CourseStoriesMembersInjector, CongratulationsInjector: left out) run inline.
        sideEffectsScope.onAction<SaveSimulatedStepsData>(policy) { action, _ -> healthDataMiddleware.getHeartRateRange(action.startDate, action.endDate, action.steps, action.source) }
        // These values are read from the block now, at install time. ClearStepsData is handled by
        // LoadStateEffect, which receives this middleware and reaches healthDataMiddleware through
        // it.
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, ClearStepsData::class, policy, LoadStateEffect<GlobalState, GlobalState, ReduxAction>(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // Reads the Health Connect and app mode lifecycle states from the state current at
        // handling time, not at install time, and pairs them with the action's startDate.
        sideEffectsScope.onAction<ClearStepsDataForDay>(policy) { action, state -> healthDataMiddleware.saveSleepSession(state.healthMetricsState.healthConnectState, action.startDate, state.appModeLifecycleState) }
        // SaveSimulatedBpmsData goes to LoadUserPropertiesStep2, which is owned by this middleware
        // like the other handler-class entries.
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, SaveSimulatedBpmsData::class, policy, LoadUserPropertiesStep2<GlobalState, GlobalState, ReduxAction>(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // The reduce half of CacheLoadStep (merged with a camera AsyncFunction, left out), inline.
        sideEffectsScope.onAction<ClearBpmsDataForDay>(policy) { action, _ -> healthDataMiddleware.loadStepsByDay(action.date) }
        val clearBpmsEffect = AppServices()
        // One AppServices instance is made per install call, so every ClearBmpsData dispatch goes
        // through this same object and delegate.
        clearBpmsEffect.delegate = this
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, ClearBmpsData::class, policy, clearBpmsEffect, sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, SaveSimulatedSleepData::class, policy, TrackUserPropertyEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, ClearSleepDataForDay::class, policy, NavigateEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, ClearAllSleepData::class, policy, ReloadDataEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // Neither the action nor the state is read, so every ClearHrvData dispatch triggers the
        // same loadLastSync call.
        sideEffectsScope.onAction<ClearHrvData>(policy) { _, _ -> healthDataMiddleware.loadLastSync() }
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, ClearHrvForDay::class, policy, LoadArticleStep<GlobalState, GlobalState, ReduxAction>(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, SaveHrvData::class, policy, ProcessStep<GlobalState, GlobalState, ReduxAction>(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // The sleep goal actions (clicked save, update) are handled here as well, next to the
        // health-data actions.
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, SleepDashboardAction.SaveSleepGoalDurationClicked::class, policy, UpdateUserStep(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // UpdateSleepGoalDuration goes to ReadStoreStep, while the clicked-save action above goes
        // to UpdateUserStep.
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.isInState, SleepDashboardAction.UpdateSleepGoalDuration::class, policy, ReadStoreStep(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier))
        // Returns the block it was given, now carrying the added entries, so a caller can keep
        // configuring it or pass it on.
        return sideEffectsScope
    }

}
