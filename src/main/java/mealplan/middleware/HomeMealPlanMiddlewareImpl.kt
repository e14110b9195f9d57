/*
 * Handles meal-plan screen callbacks by reading the passed-in redux snapshots and turning them
 * into analytics events, dispatched actions or deep-link navigation. Most methods first pull the
 * diet type from loaded user properties and the current meal plan from the state, and return
 * quietly when either is missing. openMealPlan is the only path that fetches data: it reuses
 * details that are already loaded or calls the details use case, and both routes end in
 * notifyMealPlanDetailsLoaded, which dispatches the Loaded action. Navigation goes through the
 * coordinator's policy navigator. The class keeps no mutable state between calls.
 */
package mealplan.middleware

import android.net.Uri
import app.analytics.mealplan.MealPlanPreviewScreenViewEvent
import app.analytics.mealplan.MealPlanStoriesScreenViewEvent
import app.analytics.mealplan.ShoppingListSharedEvent
import app.di.factories9.MealPlanCoordinator
import app.di.factories9.MealPlanEvent
import app.factories6.FeatureAccessState
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDetails
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.redux.ActionDispatcher
import usecase.Result
import app.stories.OpenStoryAction
import app.stories.StoriesState2
import analytics.mealplan.MealPlanAnalytics
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import mealplan.handlers.MealPlanNavigator
import mealplan.usecase.GetMealPlanDetailsRequest
import mealplan.usecase.GetMealPlanDetailsUseCase
import profilesync.LoadState
import profilesync.UserState
import java.time.LocalDate

internal class HomeMealPlanMiddlewareImpl(
    val getMealPlanDetailsUseCase: GetMealPlanDetailsUseCase,
    val coordinator: MealPlanCoordinator,
    val analytics: MealPlanAnalytics,
    val actionsDispatcher: ActionDispatcher,
) : MealPlanNavigator {
    override fun navigateToTab(
        mealPlanState: MealPlanState,
        currentTab: MealPlanTab,
        fendaDexState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        userPropertiesState: LoadState,
    ) {
        // Leaves without tracking when user properties are not Loaded or carry no user, and
        // likewise below when the current plan is not Loaded.
        val dietTypeId: Int = (userPropertiesState as? LoadState.Loaded)?.user?.dietTypeId ?: return
        val loadedPlanState = mealPlanState.currentMealPlanState as? MealPlanState2.Loaded ?: return

        // The grocery list counts as enabled only when the feature flag is on and the loaded plan
        // has at least one grocery week. With the flag on but an empty groceries list, the second
        // tab is tracked as an ordinary meal-plan view.
        val enableGroceryList =
            featureAccessState.isEnabled(Feature.GROCERIES_LIST) && loadedPlanState.groceries.isNotEmpty()
        when (currentTab) {
            MealPlanTab.MEAL_PLAN -> {
                analytics.trackMealPlanViewed(
                    isHomeScreen = fendaDexState.isMealsSelected,
                    mealPlan = loadedPlanState.currentMealPlan,
                    currentTab = currentTab,
                    currentDietId = dietTypeId,
                )
            }

            MealPlanTab.SECOND_TAB -> {
                // For example, flag on with two grocery weeks sends the shopping-list-open event;
                // flag off sends the same meal-plan-viewed event as the first tab, tagged with
                // SECOND_TAB.
                if (enableGroceryList) {
                    analytics.trackShoppingListOpen(loadedPlanState.currentMealPlan.mealPlanWithDays, dietTypeId)
                } else {
                    analytics.trackMealPlanViewed(
                        isHomeScreen = fendaDexState.isMealsSelected,
                        mealPlan = loadedPlanState.currentMealPlan,
                        currentTab = currentTab,
                        currentDietId = dietTypeId,
                    )
                }
            }
        }
    }

    override suspend fun openMealPlan(
        mealPlanState: MealPlanState2,
        userPropertiesState: LoadState,
    ) {
        // Here a missing diet type does not stop the flow; a null id is passed on to analytics.
        val dietTypeId = (userPropertiesState as? LoadState.Loaded)?.user?.dietTypeId
        // Only content states carry detailsState and currentMealPlan, so any other state is
        // ignored.
        if (mealPlanState !is MealPlanState2.MealPlanContentState) return

        // Details that are already loaded are reused, so no second request is made for the same
        // plan.
        when (val detailsState = mealPlanState.detailsState) {
            is MealPlanLoadState.Loaded -> {
                notifyMealPlanDetailsLoaded(
                    mealPlanState = mealPlanState,
                    details = detailsState.details,
                    dietTypeId = dietTypeId
                )
            }

            else -> {
                val mealPlan =
                    mealPlanState.currentMealPlan.mealPlanWithDays
                when (val result = getMealPlanDetailsUseCase(GetMealPlanDetailsRequest(mealPlan.id))) {
                    is Result.Success -> {
                        notifyMealPlanDetailsLoaded(
                            mealPlanState = mealPlanState,
                            details = result.value,
                            dietTypeId = dietTypeId
                        )
                    }

                    is Result.Failure -> {
                        // On failure notifyMealPlanDetailsLoaded is not called, so neither the
                        // preview event nor the Loaded action is sent.
                        actionsDispatcher.dispatch(MealPlanAction.LoadMealPlanAction.LoadingFailed(result.error))
                    }
                }
            }
        }
    }

    /**
     * Shared end point of both openMealPlan routes. The preview screen event is tracked only for
     * the Loaded state, but the Loaded action is dispatched for every state, after any tracking.
     */
    suspend fun notifyMealPlanDetailsLoaded(
        mealPlanState: MealPlanState2,
        details: MealPlanDetails,
        dietTypeId: Int?,
    ) {
        when (mealPlanState) {
            is MealPlanState2.Loaded -> {
                analytics.analyticsController.track(
                    MealPlanPreviewScreenViewEvent(
                        screenName = "change_meal_plan_preview",
                        mealPlanId = details.id,
                        mealPlanName = MealPlanAnalytics.dietStatusOrDefault(
                            details.title,
                            dietTypeId
                        )
                    )
                )
            }
            else -> Unit
        }
        actionsDispatcher.dispatch(MealPlanAction.LoadMealPlanAction.Loaded(details))
    }

    override suspend fun openDish(
        week: Int,
        packageName: String,
        mealPlanState: MealPlanState,
        userPropertiesState: LoadState,
    ): Unit {
        val dietId = (userPropertiesState as? LoadState.Loaded)?.user?.dietTypeId ?: return Unit
        val planState = mealPlanState.currentMealPlanState as? MealPlanState2.Loaded ?: return Unit
        // Uses the device's current date, so the week found depends on the clock at call time.
        val day = LocalDate.now()
        // index of the first grocery week that has not ended yet
        val planIndex =
            planState.groceries.indexOfFirst { day.isBefore(it.endDate) || day.isEqual(it.endDate) }
        // When every grocery week has already ended, no share event is sent.
        if (planIndex < 0) return Unit

        val mealPlanDays = planState.currentMealPlan.mealPlanWithDays

        analytics.analyticsController.track(
            ShoppingListSharedEvent(
                mealPlanId = mealPlanDays.id,
                mealPlanName = MealPlanAnalytics.dietStatusOrDefault(
                    mealPlanDays.name,
                    dietId
                ),
                shoppingListWeek = week.toString(),
                weekStatus = MealPlanAnalytics.weekStatus(week, planIndex + 1),
                destination = packageName
            )
        )
        return Unit
    }

    override fun closeNavigation() {
        // Opens the support deep link built from the string resource with "MEAL_PLAN_SUPPORT" as
        // its format argument.
        coordinator.policyNavigator.navController.openDeepLink(
            coordinator.policyNavigator.resources.getString(
                R.string.deep_link_support,
                "MEAL_PLAN_SUPPORT"
            )
        )
    }

    override suspend fun navigateToDetails(
        featureAccessState: FeatureAccessState,
        stories: StoriesState2,
        userState: UserState,
        fendaDexState: FocusLoadState,
        mealPlanState: MealPlanState,
    ) {
        val currentMealPlan =
            mealPlanState.currentMealPlanState.currentMealPlan ?: return
        val userProperties = (userState.userPropertiesState as? LoadState.Loaded)?.user
            ?: return
        val storiesSettings = stories as? StoriesState2.Loaded
            ?: return
        val dietId = userProperties.dietTypeId
        // The grocery stories flow applies only when the flag is on and the user's diet is one of
        // the grocery diets.
        val isQualifiedGroceryList = featureAccessState.isEnabled(Feature.GROCERIES_LIST) &&
                DietType.getGroceryDiets().contains(DietType.fromId(id = dietId))
        // A missing history entry counts as not finished, so a user with no story history still
        // sees the stories.
        val alreadyFinishedStories =
            storiesSettings.history.getOrDefault(Stories.MEAL_PLAN_WITH_GROCERIES, false)
        // Any user who fails the grocery check, or who has already finished the stories, gets only
        // the plain meal-plan-viewed event on the MEAL_PLAN tab.
        if (!isQualifiedGroceryList || alreadyFinishedStories) {
            analytics.trackMealPlanViewed(
                isHomeScreen = fendaDexState.isMealsSelected,
                mealPlan = currentMealPlan,
                currentTab = MealPlanTab.MEAL_PLAN,
                currentDietId = dietId,
            )
        } else {
            // Tracks the stories screen view, dispatches the story to open, and then navigates to
            // the stories deep link, so the story action is sent before navigation starts.
            analytics.analyticsController.track(MealPlanStoriesScreenViewEvent("meal_plan_grocery_list"))
            actionsDispatcher.dispatch(OpenStoryAction(Stories.MEAL_PLAN_ONLY_GROCERIES))
            coordinator.policyNavigator.let {
                it.navController.openUri(
                    Uri.parse(it.resources.getString(R.string.deep_link_meal_plan_stories)),
                    null
                )
            }
        }
    }

    override fun selectTab(
        currentMealPlan: CurrentMealPlan?,
        fendaDexState: FocusLoadState,
        currentTab: MealPlanTab,
        userPropertiesState: LoadState,
    ) {
        val dietTypeId = (userPropertiesState as? LoadState.Loaded)?.user?.dietTypeId
        // Tracking needs both a plan and a diet type; if either is missing the dismiss event is
        // skipped.
        if (currentMealPlan != null && dietTypeId != null) {
            analytics.trackDailyPlanDismiss(
                mealPlanAndFocus = fendaDexState.isMealsSelected,
                currentTab = currentTab,
                mealPlan = currentMealPlan.mealPlanWithDays,
                dietId = dietTypeId
            )
        }
        // Dismiss is sent in every case, even when tracking was skipped.
        coordinator.onEvent(MealPlanEvent.Dismiss)
    }

    override suspend fun openMealSlot(
        slotIndex: Int,
        mealSlot: Int?,
        mealPlanState: MealPlanState,
        userPropertiesState: LoadState,
    ): Unit {
        val dietTypeId = (userPropertiesState as? LoadState.Loaded)?.user?.dietTypeId ?: return Unit
        val currentMealPlan =
            mealPlanState.currentMealPlanState.currentMealPlan ?: return Unit
        // slotIndex and mealSlot are passed through unchanged; mealSlot may be null.
        analytics.trackShoppingListShare(
            mealPlanWithDays = currentMealPlan.mealPlanWithDays,
            dietTypeId = dietTypeId,
            slotIndex = slotIndex,
            mealSlot = mealSlot
        )
        return Unit
    }
}
