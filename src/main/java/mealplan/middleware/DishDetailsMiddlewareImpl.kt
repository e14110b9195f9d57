/*
 * Handles the dish-details screen of the meal-plan redux flow by implementing ConsentStateHandler.
 * It reacts to the main action on a loaded dish by tracking analytics and then dismissing, opening
 * the diet picker, opening a purchase or activating a plan, depending on where the dish came from.
 * It also logs the dish to the calorie tracker, confirms the log with a snackbar, chooses between
 * a feedback deep link and a coordinator reset, and loads dish details. Every method reads only
 * the state passed to it and acts through dispatched actions, coordinator calls, analytics and UI
 * effects. Detail loading checks dishDetailsMap before calling the use case.
 */
package mealplan.middleware

import app.analytics.mealplan.ChangeMealPlanNextTapEvent
import app.analytics.mealplan.GetMealPlanTapEvent
import analytics.mealplan.MealPlanAnalytics
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorietracker.domain.CalorieTrackerDishPortion
import consents2.isDiabetesPersonalizationGranted
import consents2.isMenopausalPersonalizationGranted
import app.diet.isDiabetic
import app.diet.isMenopausal
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import logging.Logger
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.mealplan.redux.middleware.exceptions.DishMetadataMissingException
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import com.jalvivo.workoutme.R
import usecase.Result
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import app.diet.providers.RemoteConsentProvider
import mealplan.consents.hasRequiredRemoteConsent
import mealplan.handlers.ConsentStateHandler
import mealplan.dish.DishDetailsPlaceholder as DishTypeMapper
import app.di.factories9.MealPlanCoordinator
import app.mealplan3.DishDetailsAction
import app.mealplan3.DishDetailsState
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanDishSource
import app.mealplan3.MealPlanDishSource.FromCurrentMealPlan
import app.mealplan3.MealPlanDishSource.FromCurrentMealPlanDetails
import app.mealplan3.MealPlanDishSource.FromFavorites
import app.mealplan3.MealPlanDishSource.FromSuggestedMealPlan
import app.mealplan3.MealPlanEvent
import app.mealplan3.MealPlanState
import mealplan.usecase.GetDishDetailsRequest
import mealplan.usecase.GetDishDetailsUseCase
import java.time.temporal.ChronoUnit

/**
 * Holds no mutable fields of its own; all side effects go through the injected collaborators, and
 * the only flag it changes lives on the analytics controller's caching property.
 */
class DishDetailsMiddlewareImpl(
    private val dishDetailsUseCase: GetDishDetailsUseCase,
    internal val coordinator: MealPlanCoordinator,
    private val dishTypeMapper: DishTypeMapper,
    private val timeProvider: TimeProvider,
    internal val analytics: MealPlanAnalytics,
    internal val actionDispatcher: ActionDispatcher,
    private val calorieTrackerFeedbackUseCase: CalorieTrackerShouldShowFeedbackUseCase,
    private val preferences: DalnoLorPrefs,
    private val localizationProvider: LocalizedStrings,
    private val uiEffectDispatcher: UiEffectDispatcher,
    internal val remoteConsentProvider: RemoteConsentProvider
) : ConsentStateHandler {

    /**
     * Branches on the dish's MealPlanDishSource, so the same action tracks and navigates
     * differently for each source; it does nothing unless the dish details are Loaded.
     */
    override suspend fun loadConsents(state: MealPlanState, consents: ConsentsState) {
        val curState = state.dishDetailsState
        val dietType = state.chosenDietId
        val likedDishes = state.likedDishesState
        val featureAccessState = state.mealPlanAccessLevel
        val currentState = curState.currentDishDetailsState
        if (currentState !is DishDetailsState.Loaded) return
        val metadata = currentState.dishDetailsMetadata
        val dish = currentState.currentDishDetails.dish
        val currentDietId = dietType
        // Sets the caching flag when the chosen diet is diabetic without diabetes personalization
        // consent, or menopausal without menopausal consent; a null diet id never sets it.
        if (
            (currentDietId != null && isDiabetic(currentDietId) && !consents.isDiabetesPersonalizationGranted) ||
            (currentDietId != null && isMenopausal(currentDietId) && !consents.isMenopausalPersonalizationGranted)
        ) {
            analytics.analyticsController.caching.set(true)
        }
        when (metadata) {
            is MealPlanDishSource.FromCurrentMealPlan -> {
                // Throws IllegalArgumentException if no current meal plan exists, so this source
                // is assumed to appear only while a plan is loaded.
                val plan = requireNotNull(state.currentMealPlanState.currentMealPlan)
                val days = plan.mealPlanWithDays.days
                // indexOfFirst returns -1 for a missing day; mapping it to null keeps analytics
                // from getting a bogus day 0 or week 1.
                val selectedDayIndex = days.indexOfFirst { it.id == metadata.dayInfo.id }.let { index ->
                    if (index < 0) null else index
                }
                val currentDayIndex = days.indexOfFirst { it.id == metadata.currentDayId }.let { index ->
                    if (index < 0) null else index
                }
                val isLiked = likedDishes.likedDishes.containsKey(dish.id)
                // Converts the zero-based indexes to one-based day and week numbers, e.g. index 9
                // gives day 10 and week (9/7)+1 = 2, and index 6 gives day 7 and week 1.
                analytics.trackDishRecipe(
                    dish = dish,
                    isLiked,
                    selectedDayIndex?.let { it+1},
                    selectedDayIndex?.let { (it/7) +1},
                    currentDayIndex?.let { it+1 },
                    currentDayIndex?.let { (it/7)+1 }
                )
                actionDispatcher.dispatch(DishDetailsAction.DishDetailsDismissed)
            }

            is FromFavorites -> {
                // Favorites have no plan day context, so all four day and week arguments are null.
                val isLiked = likedDishes.likedDishes.containsKey(dish.id)
                analytics.trackDishRecipe(
                    dish = dish,
                    isLiked,
                    null,
                    null,
                    null,
                    null
                )
                actionDispatcher.dispatch(DishDetailsAction.DishDetailsDismissed)
            }

            is FromCurrentMealPlanDetails -> {
                analytics.analyticsController.track(
                    ChangeMealPlanNextTapEvent(
                        "change_meal_plan_dish",
                        "",
                        "",
                        dish.name,
                        dish.id
                    ),
                    null
                )
                actionDispatcher.dispatch(MealPlanAction.OpenDietPicker)
            }

            is FromSuggestedMealPlan -> {
                // The when over access level decides between the upsell purchase flow and
                // activating the suggested plan.
                when(featureAccessState) {
                    MealPlanAccessLevel.NO_ACCESS -> {
                        analytics.analyticsController.track(
                            GetMealPlanTapEvent(
                                "dish_preview_locked",
                                dish.name,
                                dish.id,
                                "",
                                ""
                            ),
                            null
                        )
                        // NO_ACCESS and LIMITED_ACCESS both open the purchase flow with the same
                        // source and differ only in the tracked event label.
                        coordinator.openPurchase(
                            featureAccessState,
                            PurchaseSource.DISH_DETAILS_UPSELL
                        )
                    }
                    MealPlanAccessLevel.LIMITED_ACCESS -> {
                        analytics.analyticsController.track(
                            GetMealPlanTapEvent(
                                "dish_preview_unlocked",
                                dish.name,
                                dish.id,
                                "",
                                ""
                            ),
                            null
                        )
                        coordinator.openPurchase(
                            featureAccessState,
                            PurchaseSource.DISH_DETAILS_UPSELL
                        )
                    }
                    MealPlanAccessLevel.FULL_ACCESS, MealPlanAccessLevel.MEALS_ACCESS -> {
                        analytics.analyticsController.track(
                            GetMealPlanTapEvent(
                                "dish_preview_unlocked",
                                dish.name,
                                dish.id,
                                "",
                                ""
                            ),
                            null
                        )
                        // Throws if no diet is chosen, so a suggested plan with full or meals
                        // access requires chosenDietId.
                        val selectedDiet = DietType.fromId(requireNotNull(dietType))
                        // If the remote consent this diet requires is missing, an ActivateMealPlan
                        // event is dispatched instead of calling the coordinator directly, leaving
                        // the consent step to whoever handles that event.
                        val shouldShowAgreements = !remoteConsentProvider.hasRequiredRemoteConsent(selectedDiet, consents)
                        if (shouldShowAgreements) {
                            actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivateMealPlan(
                                MealPlanActivationSource.DISH_DETAILS))
                        } else {
                            coordinator.activateMealPlan(selectedDiet, MealPlanActivationSource.DISH_DETAILS)
                        }
                    }
                    // UNDEFINED access does nothing, not even tracking.
                    MealPlanAccessLevel.UNDEFINED -> Unit
                }

            }
        }
    }

    /**
     * Logs the shown dish to the calorie tracker as a single portion; dishes from a suggested plan
     * and non-Loaded states are skipped.
     */
    override suspend fun saveConsent(state: DishDetailsState) {
        val dishDetailsState = (state as? DishDetailsState.Loaded) ?: return

        val dishDetailsMetadata = dishDetailsState.dishDetailsMetadata
        if (dishDetailsMetadata is FromSuggestedMealPlan) {
            return
        }

        val dish = dishDetailsState.currentDishDetails.dish

        // For a current-plan dish, the time is shifted back by the number of days from the plan
        // day's start date to today. For example, a start date 3 days ago gives now minus 3 days
        // at the same time of day, and a future start date gives a negative count and so a later
        // time. Other sources and null metadata use the current time.
        val millis = dishDetailsMetadata?.let {
            if (dishDetailsMetadata is FromCurrentMealPlan) {
                val daysAgo =
                    dishDetailsMetadata.dayInfo.startDate.until(timeProvider.getLocalDate(), ChronoUnit.DAYS)
                (timeProvider.getLocalDateTime()).minusDays(daysAgo.toLong())
                    .toInstant(timeProvider.getZoneOffset())
                    .toEpochMilli()
            } else {
                timeProvider.getCurrentTimeMillis()
            }
        } ?: timeProvider.getCurrentTimeMillis()

        // Calorie tracker portions need an Int id, so a dish whose id is not numeric is silently
        // not logged.
        val dishIntId = dish.id.toIntOrNull()
        dishIntId?.let {

            val dishPortions = listOf(CalorieTrackerDishPortion(
                dishId = it
            ))

            // Any dish type other than the four listed meals is logged as a snack.
            val mealType = when (dish.type) {
                DishType.BREAKFAST -> CalorieTrackerMealType.BREAKFAST
                DishType.LUNCH -> CalorieTrackerMealType.LUNCH
                DishType.SNACK -> CalorieTrackerMealType.SNACK
                DishType.DINNER -> CalorieTrackerMealType.DINNER
                else -> CalorieTrackerMealType.SNACK
            }

            actionDispatcher.dispatch(
                CalorieTrackerAction.DishLogAction.LogDishes(
                    dishPortions = dishPortions,
                    mealType = mealType,
                    fromSource = LogFoodSource.DISH_DETAILS
                )
            )
        }
    }

    /**
     * Shows the confirmation snackbar after a log, with the dish name and its calories formatted
     * for the user's locale.
     */
    override suspend fun updateConsent(state: DishDetailsState, localeSettings: LocaleSettingsState) {
        val dishDetailsState = state as? DishDetailsState.Loaded ?: return
        val dishDetails = dishDetailsState.currentDishDetails ?: return
        val formattedCalories = NumberFormatter.formatNumberWithDefaultDigits(
            number = dishDetails.nutrients.calories,
            locale = LocaleSettingsState.toLocale(localeSettings)
        )
        // The logged message takes the dish name and the formatted calories as its two format
        // arguments, in that order.
        val trackedMealMessage = localizationProvider.getString(
            id = R.string.meal_plan_was_logged_to_calorie_tracker_new,
            dishDetails.dish.name,
            formattedCalories
        )
        val trackedMealDescription = localizationProvider.getString(
            id = R.string.meal_plan_was_logged_to_calorie_tracker_description
        )
        val effect = TextSnackbar(
            icon = R.drawable.ic_checkbox_fill,
            title = trackedMealMessage,
            description = trackedMealDescription,
            duration = 24
        )
        uiEffectDispatcher.emitEffect(effect)
    }

    /**
     * Either sends the user to feedback or resets the coordinator, never both.
     */
    override suspend fun refreshConsents() {
        val shouldShowFeedback = calorieTrackerFeedbackUseCase()
        // Feedback is shown only when the use case allows it and the preference is not already
        // granted; marking the popup as shown before navigating records it even if the deep link
        // fails.
        if (shouldShowFeedback && !preferences.isGranted) {
            preferences.markRateUsPopupShown()
            val policyNavigator = coordinator.policyNavigator
            // The deep link string is built from a resource with "MEAL_PLAN" as its argument.
            policyNavigator.navigator.openDeepLink(
                policyNavigator.resources.getString(R.string.deep_link_feedback, "MEAL_PLAN"),
                null
            )
        }
        else coordinator.reset()
    }

    /**
     * Loads details for the dish named by the current metadata and dispatches them through the
     * emitter built from the state, or dispatches a loading failure.
     */
    override suspend fun setConsentState(
        state: MealPlanState,
        firstMealPlan: Boolean,
        consents: ConsentsState
    ) {
        val dishState = state.dishDetailsState
        val mealPlanAccessLevel = state.mealPlanAccessLevel
        val dishDetailsMetadata = dishState.currentDishDetailsState.dishDetailsMetadata
        // Without metadata there is no dish id to load, so a DishMetadataMissingException is
        // logged and dispatched as the failure.
        if (dishDetailsMetadata == null) {
            val error = DishMetadataMissingException().also {
                Logger.e(it, "Dish metadata was missing while attempting to load details")
            }
            actionDispatcher.dispatch(DishDetailsAction.DishDetailsLoadingFailed(error))
            return
        }
        
        // emitDishDetails returns a function that is used both for cached and for freshly fetched
        // details, so both paths dispatch the same way.
        val dispatchDishDetails = state.emitDishDetails(
            source = dishDetailsMetadata,
            dishDetailsMiddleware = this,
            mealPlanAccessLevel = mealPlanAccessLevel,
            firstMealPlan = firstMealPlan,
            consentsState = consents
        )

        // A cached entry in dishDetailsMap is dispatched at once and the return skips the use case
        // call.
        dishState.dishDetailsMap[dishDetailsMetadata.dishId]?.also {
            dispatchDishDetails(it)
            return
        }

        // On a cache miss the use case is called, and its error is passed unchanged into
        // DishDetailsLoadingFailed.
        when (val result = dishDetailsUseCase(GetDishDetailsRequest(dishDetailsMetadata.dishId))) {
            is Result.Success -> dispatchDishDetails(result.value)
            is Result.Failure -> actionDispatcher.dispatch(DishDetailsAction.DishDetailsLoadingFailed(result.error))
        }
    }

}
