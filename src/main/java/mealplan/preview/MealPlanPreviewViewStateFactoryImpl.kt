/*
 * Builds a CalorieGoalViewStateAction from a store and a mapper taken from the providers, and
 * exposes itself through a Dagger instance factory.
 */
package mealplan.preview

import dagger.internal.InstanceFactory

class MealPlanPreviewViewStateFactoryImpl(
    private val providers: MealPlanPreviewFactory
) : MealPlanPreviewViewStateFactory {

    override fun createViewState(
        dietId: String?,
        ownerDashboardRedirect: Boolean
    ): CalorieGoalViewStateAction {
        val store = providers.repositoryProvider.get()
        // The view model provider's result must be a MealPlanPreviewViewStateMapper, or the cast
        // throws.
        val mapper = providers.viewModelProvider.get() as MealPlanPreviewViewStateMapper
        // dietId must be non-null here, because the !! throws a NullPointerException when it is
        // null even though the interface accepts null.
        return CalorieGoalViewStateAction(
            store = store,
            dietId = dietId!!,
            mapper = mapper,
            ownerDashboardRedirect = ownerDashboardRedirect
        )
    }

    companion object {
        /**
         * Wraps one instance built from the given providers, so every get on the returned factory
         * yields that same instance.
         */
        @JvmStatic
        fun createFactoryProvider(providers: MealPlanPreviewFactory) =
            InstanceFactory.create(MealPlanPreviewViewStateFactoryImpl(providers))
    }
}
