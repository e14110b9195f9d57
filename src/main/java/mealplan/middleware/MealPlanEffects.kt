/*
 * Turns meal plan, stories and purchase inputs into Redux actions sent through actionDispatcher,
 * analytics events and navigation through coordinator.policyNavigator. The main path is
 * purchaseMealPlan: it loads the current plan in the user's language, loads the calorie tracker
 * dishes for the plan's dish ids, saves and dispatches them, then hands the plan to
 * handleFinishedPlan. handleFinishedPlan branches on whether the plan has expired, dispatches the
 * matching plan actions, resets the tab and only then navigates. Story methods mark stories
 * viewed, close them and reset the coordinator or close navigation. saveCalorieTrackerDishes
 * matches logged dishes to plan days for the logged-entries update.
 */
package mealplan.middleware

import android.net.Uri
import androidx.navigation.navOptions
import app.analytics.mealplan.CongratsScreenViewEvent
import app.analytics.mealplan.MealPlanStoriesCloseTapEvent
import app.analytics.mealplan.MealPlanStoriesCompleteTapEvent
import app.analytics.mealplan.MealPlanStoriesScreenViewEvent
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.GetMealsByIdsUseCase
import app.calorietracker.domain.CalorieTrackerEntry
import usecase.Result
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.locale.formatting.LocaleInfo
import app.mealplan.CurrentMealPlan
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.getDateOfDish
import app.mealplan.isExpired
import app.mealplan3.DietTypeInput
import app.mealplan3.DishDetailsAction
import app.mealplan3.LikedDishEvent
import app.mealplan3.LoggedMealPlanEntry
import app.mealplan3.MealPlanAccessUpdated
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanDayInfo
import app.mealplan3.MealPlanState
import app.mealplan3.ResetMealPlanTab
import app.mealplan3.StoriesAction
import app.mealplan3.SuggestedMealPlansAction
import app.mealplan3.isLimitedAccess
import app.stories.CloseAction
import app.stories.MarkStoryViewedAction
import app.stories.OpenStoryAction
import app.stories.StoriesState
import app.stories.StoriesState2
import app.stories.StoriesState3
import app.triggers.DeepLinkLauncher
import analytics.mealplan.MealPlanAnalytics
import com.jalvivo.obvibex.domain.core.error.ContentNotFoundException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.stories.Stories.MEAL_PLAN
import com.jalvivo.obvibex.reduxcore.stories.Stories.MEAL_PLAN_ONLY_GROCERIES
import com.jalvivo.obvibex.reduxcore.stories.Stories.MEAL_PLAN_WITH_GROCERIES
import com.jalvivo.workoutme.R
import app.di.factories9.MealPlanCoordinator
import app.di.factories9.MealPlanEvent
import mealplan.usecase.GetDishByIdUseCase
import mealplan.usecase.GetMealPlanDaysUseCase
import mealplan.utils.mealPlanLanguage
import profilesync.LoadState
import user.User2 as User
import user.isActiveBusinessAccount

/**
 * Keeps no mutable state of its own; each decision comes from the arguments of the call, and
 * results leave only through dispatched actions, analytics and navigation.
 */
class MealPlanEffects internal constructor(
    private val getCurrentMealPlanUseCase: GetDishByIdUseCase,
    private val getCalorieTrackerDishes: GetMealsByIdsUseCase,
    private val saveDishesUseCase: GetCalorieTrackerLogUseCase,
    private val accessMapper: PurchaseAccessMapper,
    private val coordinator: MealPlanCoordinator,
    private val mealPlanAnalytics: MealPlanAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val getMealPlanGroceriesListUseCase: GetMealPlanDaysUseCase,
    private val localeProvider: LocaleInfo
) : mealplan.handlers.MealPlanCoordinator {

    override fun reset() {
        coordinator.reset()
    }

    override suspend fun initialize(
        currentMealPlan: CurrentMealPlan?,
        calorieTrackerState: CalorieTrackerState
    ) {
        // History entries are read only when the calorie tracker is Loaded; any other state gives
        // null, and saveCalorieTrackerDishes then returns without dispatching.
        val todayHistoryEntries = (calorieTrackerState as? CalorieTrackerState.Loaded)
            ?.todayHistoryEntries
        saveCalorieTrackerDishes(currentMealPlan, todayHistoryEntries)
    }

    override suspend fun startSubscription(
        state: MealPlanState,
        action: DietTypeInput,
        user: User,
        focusState: FocusLoadState
    ) {
        val currentMealPlan = state.currentMealPlanState.currentMealPlan
        when (action) {
            is DietTypeInput.FromDeepLink -> {
                val newDiet = action.dietTypeId
                val currentDiet = user.dietTypeId

                // && binds tighter than ||, so the diet counts as unchanged when the ids are equal
                // or when both are keto ids. For example, moving between two keto variants keeps
                // the current plan instead of firing DietTypeSelected.
                if (newDiet == currentDiet || DietType.ketoDietIds.contains(newDiet) && DietType.ketoDietIds.contains(currentDiet)) {
                    dispatchPlanEvent(currentMealPlan, action, focusState, user, state.mealPlanAccessLevel)
                } else {
                    // A different diet goes to the coordinator, and the home-screen event is sent
                    // with null where the other call site passes the current plan.
                    coordinator.handleEvent(MealPlanEvent.DietTypeSelected(newDiet))
                    if (focusState.isMealsSelected) {
                        mealPlanAnalytics.trackHomeScreenShown(
                            user.daysSinceCreation(timeProvider),
                            null,
                            state.mealPlanAccessLevel.isLimitedAccess(),
                            newDiet
                        )
                    }
                }
            }
            // Skipped and Unspecified take the same path as an unchanged deep-link diet.
            DietTypeInput.Skipped, DietTypeInput.Unspecified -> {
                dispatchPlanEvent(currentMealPlan, action, focusState, user, state.mealPlanAccessLevel)
            }
        }
    }

    override suspend fun purchaseMealPlan(
        action: DietTypeInput,
        purchaseState: PurchaseState,
        user: User,
        focusState: FocusLoadState,
        mealPlanAccessLevel: MealPlanAccessLevel,
        storiesEffects: StoriesState2,
        featureAccessState: FeatureAccessState,
        consentsState: ConsentsState
    ) {
        val language = user.mealPlanLanguage(localeProvider.tag)
        val currentPlanResult = getCurrentMealPlanUseCase(language)

        when (currentPlanResult) {
            is Result.Success -> {
                // Gathers the dish ids of every day and drops repeats, so each dish is requested
                // once; days with ids ["1","2"] and ["2","x"] give ["1","2","x"].
                val calorieTrackerDishIds = currentPlanResult.value
                    .mealPlanWithDays
                    .days
                    .asSequence()
                    .flatMap { day -> day.dishes.map { it.id } }
                    .distinct()
                    .toList()

                // Ids that do not parse as Int are dropped without error; in the example above
                // only 1 and 2 are requested.
                val dishesResult = getCalorieTrackerDishes(calorieTrackerDishIds.mapNotNull { it.toIntOrNull() })
                when (dishesResult) {
                    is Result.Success -> {
                        val calorieTrackerDishesList = dishesResult.value
                        // Dishes are saved and announced to the calorie tracker before
                        // handleFinishedPlan dispatches plan actions and navigates; favorites are
                        // restored last.
                        saveDishesUseCase(calorieTrackerDishesList)
                        actionDispatcher.dispatch(CalorieTrackerAction.DishesLoaded(dishes = calorieTrackerDishesList.dishes, servings = calorieTrackerDishesList.servings))
                        handleFinishedPlan(currentPlanResult.value, action, focusState, user, mealPlanAccessLevel)
                        actionDispatcher.dispatch(LikedDishEvent.RestoreFavorites)
                    }
                    is Result.Failure -> {
                        // A dish-loading failure reports MealPlanLoadingFailed and skips
                        // handleFinishedPlan, so no navigation happens.
                        actionDispatcher.dispatch(MealPlanAction.MealPlanLoadingFailed(dishesResult.error))
                    }
                }
            }
            is Result.Failure -> {
                // ContentNotFoundException leads to recommended plans and possible onboarding
                // stories; every other error is reported as a loading failure.
                when (currentPlanResult.error) {
                    is ContentNotFoundException -> {
                        handleMealPlanNotSet(purchaseState, user, focusState, featureAccessState, storiesEffects, consentsState)
                    }
                    else -> actionDispatcher.dispatch(MealPlanAction.MealPlanLoadingFailed(currentPlanResult.error))
                }
            }
        }
    }

    override suspend fun loadDishList(
        currentMealPlan: CurrentMealPlan?,
        dishes: List<*>?
    ) {
        // Only Dish entries from the untyped list are kept; a null list stays null, and
        // saveCalorieTrackerDishes then does nothing.
        saveCalorieTrackerDishes(currentMealPlan, dishes?.filterIsInstance<CalorieTrackerEntry.Dish>())
    }

    override fun stop() {
        // The policies deep link is built by formatting deep_link_policies with the
        // sources-of-recommendation title and URL strings.
        val url = coordinator.policyNavigator.resources.getString(R.string.meals_sources_of_recommendation_world_url)
        DeepLinkLauncher.launch(
            coordinator.policyNavigator.deepLinkNavigator,
            coordinator.policyNavigator.resources.getString(R.string.deep_link_policies, coordinator.policyNavigator.resources.getString(R.string.meal_plan_sources_of_recommendations), url)
        )
    }

    override suspend fun openDishDetails(
        currentMealPlan: CurrentMealPlan?,
        dishId: String,
        dayId: String?,
        currentDishId: String?,
        source: DishDetailsSource
    ) {
        // Day info exists only when dayId is given and the plan yields a date for it; otherwise
        // null travels with the selected dish.
        val dishDate = dayId?.let { currentMealPlan?.getDateOfDish(it) }
        val dayInfo = dayId?.let { dishDate?.let { dayInfoDate -> MealPlanDayInfo(dayId = it, dayDate = dayInfoDate) } }

        // The selected dish goes into state first, and navigation to the details destination
        // follows.
        actionDispatcher.dispatch(DishDetailsAction.DishSelected(dishId, source, currentDishId, dayInfo))
        coordinator.policyNavigator.deepLinkNavigator.navigateToDestination(R.id.action_open_dish_details)
    }

    override suspend fun loadDishes(
        state: StoriesState3
    ) {
        // Returns without any effect unless stories are currently showing.
        val stories = (state.currentStories as? StoriesState.ShowingState)?.stories ?: return

        // Grocery-only stories are tracked as opened at page 0 with the grocery flag. Other
        // stories send a complete-tap event, named "grocery_list" for MEAL_PLAN_WITH_GROCERIES and
        // "habits" otherwise.
        when (stories) {
            MEAL_PLAN_ONLY_GROCERIES -> {
                mealPlanAnalytics.trackStoriesOpened(currentPage = 0, groceryList = true)
            }
            else -> mealPlanAnalytics.analyticsController.track(
                event = MealPlanStoriesCompleteTapEvent(story = if (stories == MEAL_PLAN_WITH_GROCERIES) "grocery_list" else "habits"),
                timestamp = null
            )
        }

        // handleMealPlanNotSet reads MEAL_PLAN from story history, so marking it here stops
        // ShowStories from being dispatched there again. Both grocery variants record their flag
        // under MEAL_PLAN_WITH_GROCERIES.
        actionDispatcher.dispatch(MarkStoryViewedAction(MEAL_PLAN))
        if (listOf(MEAL_PLAN_WITH_GROCERIES, MEAL_PLAN_ONLY_GROCERIES).contains(stories)) {
            actionDispatcher.dispatch(MarkStoryViewedAction(MEAL_PLAN_WITH_GROCERIES))
        }

        actionDispatcher.dispatch(CloseAction)
        // After closing, grocery-only stories reset the coordinator, while the other sets close
        // through the policy navigator.
        if (stories == MEAL_PLAN_ONLY_GROCERIES) coordinator.reset()
        else coordinator.policyNavigator.close()
    }

    override suspend fun loadDishesForDay(
        dayIndex: Int,
        state: StoriesState3
    ) {
        // Analytics run before the showing-state check, so the close tap is tracked even when no
        // stories are showing, which counts as not grocery-only. storyNumber is one-based:
        // dayIndex 0 is reported as "1".
        val isOnlyGroceries = (state.currentStories as? StoriesState.ShowingState)?.stories == MEAL_PLAN_ONLY_GROCERIES
        val screenName = if (isOnlyGroceries) "meal_plan_grocery_list" else "meal_plan_stories"
        val storyName = if (isOnlyGroceries) "grocery_list" else MealPlanAnalytics.onboardingStepName(dayIndex)
        mealPlanAnalytics.analyticsController.track(
            event = MealPlanStoriesCloseTapEvent(screenName = screenName, story = storyName, storyNumber = (dayIndex + 1).toString()),
            timestamp = null
        )

        val stories = (state.currentStories as? StoriesState.ShowingState)?.stories ?: return

        actionDispatcher.dispatch(MarkStoryViewedAction(MEAL_PLAN))
        if (listOf(MEAL_PLAN_WITH_GROCERIES, MEAL_PLAN_ONLY_GROCERIES).contains(stories)) {
            actionDispatcher.dispatch(MarkStoryViewedAction(MEAL_PLAN_WITH_GROCERIES))
        }

        actionDispatcher.dispatch(CloseAction)
        // Unlike loadDishes, this always resets the coordinator, whatever the story set.
        coordinator.reset()
    }

    override suspend fun loadStories(stories: Stories) {
        // Screen names match loadDishesForDay: grocery-only stories report meal_plan_grocery_list.
        mealPlanAnalytics.analyticsController.track(
            event = MealPlanStoriesScreenViewEvent(screenName = if (stories == MEAL_PLAN_ONLY_GROCERIES) "meal_plan_grocery_list" else "meal_plan_stories"),
            timestamp = null
        )
        // Story state opens first, then navigation goes to the stories deep link with no nav
        // options.
        actionDispatcher.dispatch(OpenStoryAction(stories))
        coordinator.policyNavigator.deepLinkNavigator.navigateToDeepLink(Uri.parse(coordinator.policyNavigator.resources.getString(R.string.deep_link_meal_plan_stories)), null)
    }

    override suspend fun handlePurchase(
        purchaseState: PurchaseState,
        loadedState: LoadState.Loaded
    ) {
        // An active business account gets FULL_ACCESS whatever the purchase state; otherwise the
        // mapper derives the level from the purchase.
        val level = when {
            loadedState.user.account.isActiveBusinessAccount() -> MealPlanAccessLevel.FULL_ACCESS
            else -> accessMapper.toAccessLevel(purchaseState)
        }
        actionDispatcher.dispatch(MealPlanAccessUpdated(level))
    }

    private suspend fun handleMealPlanNotSet(
        purchaseState: PurchaseState,
        user: User,
        focusState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesState: StoriesState2,
        consentsState: ConsentsState
    ) {
        // Onboarding is allowed when the purchase does not auto-renew or the meals focus is
        // selected, and the diabetes personalization consent was not declined. A missing consent
        // gives null, which differs from DECLINED and so counts as not declined.
        val showOnboarding = (!purchaseState.hasAutoRenew() || focusState.isMealsSelected) &&
                consentsState.consents[ConsentType.DIABETES_PERSONALIZATION]?.lastAction != ConsentLastAction.DECLINED

        // Recommended plans open in every case, before either early return.
        actionDispatcher.dispatch(SuggestedMealPlansAction.OpenRecommendedMealPlans)

        if(!showOnboarding) return

        // Even with onboarding allowed, stories need the meals focus, so the non-auto-renew case
        // alone never shows them.
        if (!focusState.isMealsSelected) return

        // The grocery story set is chosen only when GROCERIES_LIST is enabled and the user's diet
        // is among the grocery diets.
        val mealPlan =
            if (featureAccessState.isEnabled(Feature.GROCERIES_LIST) &&
                DietType.fromId(user.dietTypeId) in DietType.getGroceryDiets()
            ) {
                MEAL_PLAN_WITH_GROCERIES
            } else {
                MEAL_PLAN
            }

        // Stories are dispatched only once story history is Loaded and MEAL_PLAN is unseen; a
        // missing history entry defaults to unseen.
        if (storiesState is StoriesState2.Loaded) {
            val storiesSeen = storiesState.history.getOrDefault(MEAL_PLAN, false)

            if (!storiesSeen) {
                actionDispatcher.dispatch(StoriesAction.ShowStories(mealPlan))
            }
        }
    }

    private suspend fun dispatchPlanEvent(
        currentMealPlan: CurrentMealPlan?,
        action: DietTypeInput,
        focusState: FocusLoadState,
        user: User,
        mealPlanAccessLevel: MealPlanAccessLevel
    ) {
        // A plan already in state is handled directly; otherwise a load is requested and carries
        // the same diet input.
        if (currentMealPlan != null) {
            handleFinishedPlan(currentMealPlan, action, focusState, user, mealPlanAccessLevel)
        } else {
            actionDispatcher.dispatch(MealPlanAction.LoadCurrentMealPlan(action))
        }
    }

    private suspend fun handleFinishedPlan(
        currentMealPlan: CurrentMealPlan,
        action: DietTypeInput,
        focusState: FocusLoadState,
        user: User,
        mealPlanAccessLevel: MealPlanAccessLevel
    ) {
        // Expiry is checked against today's local date from timeProvider.
        val isCurrentMealPlanHasExpired = currentMealPlan.isExpired(timeProvider.getLocalDate())
        val isMealTabSelected = focusState.isMealsSelected

        if (isCurrentMealPlanHasExpired) {
            val mealPlan = currentMealPlan.mealPlanWithDays
            // The screen name records whether the finished plan was reached with the meals focus
            // selected.
            val screenExpiredPlan = if (isMealTabSelected) "finished_plan_home_screen" else "finished_plan"
            mealPlanAnalytics.analyticsController.track(
                event = CongratsScreenViewEvent(
                    screenName = screenExpiredPlan,
                    mealPlanId = mealPlan.id,
                    mealPlanName = MealPlanAnalytics.dietStatusOrDefault(mealPlan.name, user.dietTypeId)
                ),
                timestamp = null
            )
            // An expired plan is marked finished and a new load is requested. A live plan loads
            // its groceries unless the input was Skipped, in which case no plan action is
            // dispatched at all.
            actionDispatcher.dispatch(MealPlanAction.MealPlanFinished(currentMealPlan))
            actionDispatcher.dispatch(MealPlanAction.LoadMealPlanAction.Load)
        } else if (action !is DietTypeInput.Skipped) {
            // The groceries request takes the plan's start date and calories with the user's
            // current diet.
            val groceriesRequest = GetMealPlanGroceriesRequest(
                startDate = currentMealPlan.startDate,
                calories = currentMealPlan.calories,
                dietType = DietType.fromId(user.dietTypeId)
            )
            val groceriesList = getMealPlanGroceriesListUseCase(groceriesRequest)
            actionDispatcher.dispatch(MealPlanAction.MealPlanLoaded(currentMealPlan, groceriesList))
        }

        // The tab reset is dispatched in every case, after the plan actions and before navigation.
        actionDispatcher.dispatch(ResetMealPlanTab)

        if (isCurrentMealPlanHasExpired) {
            // Expired plans open the finish screen. Live plans open the home deep link and pop up
            // to and including fragmentRootMealPlan, so that destination is not left below home.
            coordinator.policyNavigator.deepLinkNavigator.navigateToDestination(R.id.action_open_finish_meal_plan)
        } else coordinator.policyNavigator.deepLinkNavigator.navigateToDeepLink(
            deepLink = Uri.parse(coordinator.policyNavigator.resources.getString(R.string.deep_link_meal_plan_home)),
            navOptions = navOptions {
                popUpTo(R.id.fragmentRootMealPlan) { inclusive = true }
            }
        )

        // Home-screen analytics are sent only with the meals focus, and only after navigation.
        if (isMealTabSelected) {
            mealPlanAnalytics.trackHomeScreenShown(
                user.daysSinceCreation(timeProvider),
                currentMealPlan,
                mealPlanAccessLevel.isLimitedAccess(),
                user.dietTypeId
            )
        }
    }

    private suspend fun saveCalorieTrackerDishes(
        currentMealPlan: CurrentMealPlan?,
        dishes: List<CalorieTrackerEntry.Dish>?
    ) {
        // Nothing is dispatched when the plan or the dish list is null; an empty dish list still
        // dispatches an empty entry list.
        val localCurrentMealPlan = currentMealPlan ?: return
        val localDishes = dishes ?: return
        val mealPlan = localCurrentMealPlan.mealPlanWithDays

        val planDishIds = mealPlan.days.flatMap { day -> day.dishes.map { it.id } }
        // Plan dish ids are strings, so each logged dishId is turned into a string before
        // matching.
        val mealPlanDishes = localDishes.filter { dish -> planDishIds.contains(dish.dishId.toString()) }

        // Each day's date is startDate plus its index: with a start on the 10th, index 2 is the
        // 12th. A day with no logged plan dish on that date yields null and is left out, so
        // entries can be shorter than days. Ids within a day are distinct.
        val entries = mealPlan.days.mapIndexedNotNull { index, day ->
            val date = localCurrentMealPlan.startDate.plusDays(index.toLong())
            mealPlanDishes
                .asSequence()
                .filter { it.date == date }
                .map { it.dishId.toString() }
                .distinct()
                .toList()
                .takeIf { it.isNotEmpty() }
                ?.let { LoggedMealPlanEntry(day.id, it) }
        }

        // All days' entries go out together in one update.
        actionDispatcher.dispatch(MealPlanAction.MealPlanLoggedEntriesUpdated(entries))
    }
}
