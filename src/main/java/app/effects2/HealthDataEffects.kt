package app.effects2

import app.bracelet.QualeTroDataRepository
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.profile.ProfileAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearBpmsDataForDay
import bracelet.analytics.ClearHrvDataAction
import analytics.bracelet.ClearHrvForDay
import bracelet.analytics.ClearSleepData
import analytics.bracelet.ClearSleepDataForDay
import analytics.bracelet.ClearStepsData
import analytics.bracelet.ClearStepsDataForDay
import analytics.bracelet.SaveHrvData
import analytics.bracelet.SaveSimulatedBpmsData
import analytics.bracelet.SaveSimulatedStepsData
import bracelet.analytics.SaveSleepSessionData
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers one handler per health-data and profile action. Each handler receives this instance,
 * so it can reach healthDataMiddleware.
 */
class HealthDataEffects(
    val healthDataMiddleware: QualeTroDataRepository
) : Middleware {
    /**
     * Appends to the scope passed in and returns that same scope, so registrations build up on the
     * caller's builder.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Some handlers have no owner constructor argument. Their delegate is set right after
        // creation, before the handler is registered.
        val saveStepsEffect = HealthDataDao()
        saveStepsEffect.delegate = this
        // This single policy is shared by every registration below, so changing it changes all of
        // them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, SaveSimulatedStepsData::class, policy, saveStepsEffect, sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearStepsData::class, policy, UpdateUserStepHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        val clearStepsForDayEffect = Bitmap2()
        clearStepsForDayEffect.delegate = this
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearStepsDataForDay::class, policy, clearStepsForDayEffect, sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, SaveSimulatedBpmsData::class, policy, SaveBpmsDataEffect(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearBpmsDataForDay::class, policy, MealPlanFlowLaunchMiddlewareImpl(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        val clearBpmsEffect = AppServices()
        clearBpmsEffect.delegate = this
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearBmpsData::class, policy, clearBpmsEffect, sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, SaveSleepSessionData::class, policy, NorteTixViewStateMapper(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearSleepDataForDay::class, policy, ChallengeDayDeps(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearSleepData::class, policy, ClearSleepDataEffect(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        val clearHrvEffect = ClearHrvData()
        clearHrvEffect.delegate = this
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearHrvDataAction::class, policy, clearHrvEffect, sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ClearHrvForDay::class, policy, FoodScoreViewStateMapperProvider(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, SaveHrvData::class, policy, GoalClickAction(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        // Profile Updated and Synced actions are handled here as well, next to the health-data
        // actions.
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ProfileAction.Updated::class, policy, UpdateUserStep(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        sideEffectsScope.actionList.add(OnActionInStateSideEffectBuilder(sideEffectsScope.selector, ProfileAction.Synced::class, policy, ChallengeDayRepository(this), sideEffectsScope.dispatcher, sideEffectsScope.errorHandler))
        return sideEffectsScope
    }

}
