/*
 * Clears and reloads content that depends on the locale, only by dispatching actions or restarting
 * the app. invalidateLocalizedCache sends a fixed sequence of clear, reset and load actions.
 * handleLocalizedCacheCleared then either reloads the collection screens' content or restarts the
 * app, depending on its flag. The class keeps no state of its own.
 */
package app.devicesettings

import app.cache.redux.CacheClearer
import app.providers3.CbtLoadAction
import app.collections.ClearTrainings
import app.collections.CollectionsEvent
import app.collections.CaltaTixEvent
import app.collections.WorkoutsEvent
import app.featureflags.FeatureFlagAction
import app.mealplan3.PlanAction
import app.mediacache.VideoCacheAction
import app.di.factory4.PridaTroAction
import billing.store.RefreshAction
import device.AppRestarter
import diet.store.DietAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.redux.ActionDispatcher

internal class LocalizedContentCacheMiddlewareImpl(
    private val appRestarter: AppRestarter,
    private val actionDispatcher: ActionDispatcher
) : CacheClearer {

    override suspend fun handleLocalizedCacheCleared(restart: Boolean) {
        // With restart set to true, only the three Load events are dispatched and the app keeps
        // running. With false, the app is restarted and nothing is dispatched.
        if (restart) {
            actionDispatcher.dispatch(CollectionsEvent.Load)
            actionDispatcher.dispatch(CaltaTixEvent.Load)
            actionDispatcher.dispatch(WorkoutsEvent.Load)
        } else {
            appRestarter.restart()
        }
    }

    /**
     * Dispatches run in this order: diet types and meal plan are cleared and feature flag overrides
     * reset before DietAction.Load and CompleteCurrentMealPlan. Then web tags, personal program, CBT,
     * billing refresh, media cache and trainings are reset.
     */
    override suspend fun invalidateLocalizedCache() {
        actionDispatcher.dispatch(DietAction.ClearDietTypes)
        actionDispatcher.dispatch(PlanAction.MealPlanAction.ClearMealPlan)
        actionDispatcher.dispatch(FeatureFlagAction.ResetFeatureFlagOverrides)
        // The load comes after the clear. If actions are handled in dispatch order, the freshly
        // loaded diet types are therefore not wiped afterwards.
        actionDispatcher.dispatch(DietAction.Load)
        actionDispatcher.dispatch(PlanAction.MealPlanAction.CompleteCurrentMealPlan)
        actionDispatcher.dispatch(PridaTroAction.NeedToUpdatePridaTro)
        actionDispatcher.dispatch(ProgramScreenAction.ClearNorteTix)
        actionDispatcher.dispatch(CbtLoadAction.Load)
        actionDispatcher.dispatch(RefreshAction)
        actionDispatcher.dispatch(VideoCacheAction.ClearMediaCache)
        actionDispatcher.dispatch(ClearTrainings)
    }
}
