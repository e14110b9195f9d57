/*
 * Turns calorie tracker and food diary actions into analytics events. Each tracking method builds
 * one event object from its arguments and hands it to the AnalyticsTracker given to the
 * constructor. Enum inputs become fixed snake_case strings through the private extension mappings,
 * the top-level toEditEventName and the companion's functions. A null meal or logging type becomes
 * an empty string or a default name rather than stopping the event. Many public methods are second
 * names that forward to another method, sometimes reordering or converting arguments, so both call
 * paths send the same event. Nothing is stored between calls, so call order does not matter, and
 * trackAiScanFailure alone may send nothing.
 */
package app.analytics.calories

import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import food.diary.events.AddedFoodCartScreenViewEvent
import food.diary.events.DishListSearchFinishedEvent
import food.diary.events.HomeScreenViewEvent
import food.diary.events.FoodDiaryScreenViewEvent
import food.diary.events.CalorieDatabaseTapEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import food.diary.events.LogDishTapEvent
import com.jalvivo.obvibex.reduxcore.calories.LogDishSource
import app.calorietracker.domain.Calories
import food.diary.events.EditDishTapEvent
import food.diary.events.LogMealTapEvent
import food.diary.events.FailPopupViewEvent
import barcodescanner.BarcodeScannerFailEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.BarcodeScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerEntranceType
import food.diary.events.FoodDiaryInfoTapEvent
import food.diary.events.DishSearchCancelTapEvent
import food.diary.events.DishSearchCancelConfirmTapEvent
import food.diary.events.EditAmountTapEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState.SearchMode
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource
import food.diary.events.AddToCartTapEvent
import food.diary.events.DeleteFromCartTapEvent
import food.diary.events.DishDeleteTapEvent
import food.diary.events.EditMealWeightDoneTapEvent
import food.diary.events.LeaveFoodLoggingPopupTapEvent
import food.diary.events.MealSummaryBackTapEvent
import food.diary.events.MealSummaryFeedbackTapEvent
import food.diary.events.NutritionMealSummarySaveTapEvent
import food.diary.events.CaloriesInfoTapEvent
import food.diary.events.CalorieSettingsTapEvent
import food.diary.events.CalorieSettingsUnitTapEvent
import food.diary.events.CalorieSettingsUnitSaveTapEvent
import food.diary.events.CalorieSettingsGoalTapEvent
import food.diary.events.CalorieSettingsGoalSaveTapEvent
import food.diary.events.RestoreCalorieSettingsTapEvent
import food.diary.events.RestoreCalorieSettingsConfirmTapEvent
import food.diary.events.MacrosSettingsTapEvent
import food.diary.events.MacrosTapEvent
import food.diary.events.MacrosCancelTapEvent
import food.diary.events.DiscardChangesTapEvent
import food.diary.events.MacrosSettingsSaveTapEvent
import food.diary.events.MacrosSettingsRestoreTapEvent
import food.diary.events.MacrosSettingsRestoreConfirmTapEvent
import food.diary.events.SelectDatabaseEvent
import food.diary.events.SelectDatabaseTapEvent
import food.diary.events.TrackerCaloriesGoalSuccessEvent
import food.diary.events.TrackerCarbsGoalSuccessEvent
import food.diary.events.TrackerFatsGoalSuccessEvent
import food.diary.events.TrackerProtsGoalSuccessEvent

/**
 * Holds no state besides the tracker it is given and does not buffer or check events, so whatever
 * the tracker does with an event is what every caller gets.
 */
class CalorieTrackerAnalytics(
    val analytics: AnalyticsTracker
) {
    /** The tracker under the other name its callers read (BraleRoActionHandler: analytics.tracker). */
    val tracker: AnalyticsTracker get() = analytics

    /**
     * Reports a dish placed in the AI or barcode summary as a DeleteFromCartTapEvent. A null meal
     * type or logging type leaves mealTime, logType and dishType as empty strings but still sends
     * the event. isManuallyAdded only switches servingType between custom and standard.
     */
    fun trackDishAdded(
        mealType: CalorieTrackerMealType?,
        dishName: String,
        calories: String,
        brand: String,
        isManuallyAdded: Boolean,
        screenName: String,
        loggingType: AiSummaryLoggingType?,
    ) {
        // logType and dishType come from the same logging type through two mappings. For example,
        // MANUALLY_ADDED_TO_BARCODE_SCAN gives logType barcode_meal_add but dishType from_app,
        // while AI_GENERATED gives ai_generated in both.
        analytics.track(
            DeleteFromCartTapEvent(
                screenName = screenName,
                mealTime = mealType?.toMealTypeName() ?: "",
                logType = loggingType?.toLoggingActionName() ?: "",
                dishType = loggingType?.toLoggingSourceName() ?: "",
                dishName = dishName,
                servingSizeCalories = calories,
                brand = brand,
                servingType = if (isManuallyAdded) "custom" else "standard",
            )
        )
    }

    /**
     * Sends an AddToCartTapEvent for a changed dish. The screen name is edit_meal_weight when the
     * edit came from the meal weight screen and cart_edit otherwise. hasChanges is reported in the
     * verified field as yes or no.
     */
    fun trackDishEdited(
        mealType: CalorieTrackerMealType?,
        dishName: String,
        calories: String,
        brand: String,
        eventSourceTab: CalorieTrackerViewSource,
        amount: String,
        hasChanges: Boolean,
        isEditMealWeight: Boolean,
        foodLoggingType: AiSummaryLoggingType?
    ) {
        // logWeightSearch sends the same event type, but this path always leaves searchString and
        // dishNumInSearch empty and sets dishSearchSource to the fixed -1. amount goes into
        // servingSizeWeight unchanged.
        analytics.track(
            AddToCartTapEvent(
                screenName = if (isEditMealWeight) "edit_meal_weight" else "cart_edit",
                dishName = dishName,
                eventSourceTab = eventSourceTab.toViewSourceName(),
                logType = foodLoggingType?.toLoggingActionName() ?: "",
                searchString = "",
                servingSizeCalories = calories,
                servingSizeWeight = amount,
                brand = brand,
                mealTime = mealType?.toMealTypeName() ?: "",
                dishType = foodLoggingType?.toLoggingSourceName() ?: "",
                dishSearchSource = "-1",
                verified = if (hasChanges) "yes" else "no",
                dishNumInSearch = "",
            )
        )
    }

    /**
     * Sends the meal summary's back event with the number of dishes in the list. For example,
     * three dishes on the barcode summary give screenName barcode_meal_summary and dishesCount 3.
     */
    fun trackAmountChanged(
        listSize: Int,
        mealType: CalorieTrackerMealType?,
        source: AiSummarySource,
    ) {
        analytics.track(
            MealSummaryBackTapEvent(
                screenName = source.toSourceEventName(),
                mealTime = mealType?.toMealTypeName() ?: "",
                dishesCount = listSize.toString()
            )
        )
    }

    /**
     * Sends EditMealWeightDoneTapEvent. isDeleteAll chooses exitType delete_all over done, and
     * isLeaving is reported as dishesChanged. The screen is nutrition_edit_meal_weight for
     * FOOD_SCORE and edit_meal_weight for both scanners.
     */
    fun trackMealDismissed(
        loggingType: AiSummaryLoggingType?,
        isLeaving: Boolean,
        isDeleteAll: Boolean,
        source: AiSummarySource,
    ) {
        analytics.track(
            EditMealWeightDoneTapEvent(
                screenName = source.toEditWeightEventName(),
                exitType = if (isDeleteAll) "delete_all" else "done",
                dishesChanged = if (isLeaving) "yes" else "no",
                logType = loggingType?.toLoggingActionName() ?: "",
            )
        )
    }

    /**
     * The mealScore value goes into the event's dishesCount field, and trackAccuracyFeedback
     * passes its dish count into this slot. isPositive becomes result positive or negative.
     */
    fun trackMealScore(
        mealTime: CalorieTrackerMealType,
        mealScore: Int,
        isPositive: Boolean,
    ) {
        analytics.track(
            MealSummaryFeedbackTapEvent(
                mealTime = mealTime.toMealTypeName(),
                dishesCount = mealScore.toString(),
                result = if (isPositive) "positive" else "negative"
            )
        )
    }

    /**
     * Sends the nutrition summary's save event with five counters turned into strings in
     * declaration order: start, end, edited, added, deleted. trackNutritionSummarySaved reorders
     * its own arguments to match this order.
     */
    fun trackFoodScoreSave(
        source: ViewSource,
        isDeleteAll: Boolean,
        totalItems: Int,
        totalItemsDishes: Int,
        totalItemsSetDishes: Int,
        totalItemsNewDishesAcceptedFdLocal: Int,
        removedDishesCount: Int,
    ) {
        analytics.track(
            NutritionMealSummarySaveTapEvent(
                mealType = when (source) {
                    // This when has no else branch, so it must name every ViewSource. Adding a
                    // constant to that enum stops this code from compiling until the constant gets
                    // a name here.
                    ViewSource.CALORIE_TRACKER_AI_SCANNER -> "ai_scan"
                    ViewSource.CALORIE_TRACKER_BARCODE_SCANNER -> "barcode_scan"
                    ViewSource.CALORIE_TRACKER_MAIN -> "history"
                },
                exitType = if (isDeleteAll) "delete_all" else "save",
                dishesStart = totalItems.toString(),
                dishesEnd = totalItemsDishes.toString(),
                dishesEdited = totalItemsSetDishes.toString(),
                dishesAdded = totalItemsNewDishesAcceptedFdLocal.toString(),
                dishesDeleted = removedDishesCount.toString(),
            )
        )
    }

    /**
     * Sends DishDeleteTapEvent for a dish taken out of a summary. The screen name comes from the
     * top-level toEditEventName, and isDeleted is reported as lastDish. A null logging type gives
     * an empty logType and dishType.
     */
    fun trackDishAction(
        dishName: String,
        isDeleted: Boolean,
        loggingType: AiSummaryLoggingType?,
        source: CalorieTrackerDishActionSource,
    ) {
        analytics.track(
            DishDeleteTapEvent(
                screenName = source.toEditEventName(),
                logType = loggingType?.toLoggingActionName() ?: "",
                dishName = dishName,
                dishType = loggingType?.toLoggingSourceName() ?: "",
                lastDish = if (isDeleted) "yes" else "no",
            )
        )
    }

    /**
     * Records the answer to the leave logging popup: which button opened it (close or back) and
     * whether the user left or continued. The button mapping is an exhaustive when, so a new
     * BackClickActionType needs a branch here.
     */
    fun trackBackClick(
        backAction: BackClickActionType,
        isLeaving: Boolean,
        source: AiSummarySource,
    ) {
        analytics.track(
            LeaveFoodLoggingPopupTapEvent(
                screenName = source.toSourceEventName(),
                button = when (backAction) {
                    BackClickActionType.CLOSE -> "close"
                    BackClickActionType.BACK -> "back"
                },
                result = if (isLeaving) "leave" else "continue"
            )
        )
    }

    /**
     * Screen names of the three summary screens. The companion's sourceName returns the same
     * strings, so a change here needs the same change there to keep both call paths reporting one
     * name.
     */
    private fun AiSummarySource.toSourceEventName(): String = when (this) {
        AiSummarySource.AI_SCANNER -> "meal_summary"
        AiSummarySource.BARCODE_SCANNER -> "barcode_meal_summary"
        AiSummarySource.FOOD_SCORE -> "nutrition_meal_summary"
    }

    /**
     * Only the nutrition summary has its own edit weight screen name. Both scanners share
     * edit_meal_weight, which is also the fallback that trackMealEdited uses when it gets neither
     * a location nor a source.
     */
    private fun AiSummarySource.toEditWeightEventName(): String = when (this) {
        AiSummarySource.FOOD_SCORE -> "nutrition_edit_meal_weight"
        AiSummarySource.AI_SCANNER,
        AiSummarySource.BARCODE_SCANNER,
        -> "edit_meal_weight"
    }

    /**
     * Maps where the calorie tracker was opened from to eventSourceTab. MORE_TAB and COURSES share
     * more, and UNKNOWN gives none. The companion's viewSourceName must give the same strings.
     */
    private fun CalorieTrackerViewSource.toViewSourceName(): String =
        when (this) {
            CalorieTrackerViewSource.TODAY -> "home_screen"
            CalorieTrackerViewSource.BOTTOM_TAB -> "food_diary_tab"
            CalorieTrackerViewSource.MORE_TAB,
            CalorieTrackerViewSource.COURSES,
            -> "more"
            CalorieTrackerViewSource.UNKNOWN -> "none"
        }

    /**
     * "ai_generated", "barcode_scan", "ai_meal_add", "barcode_meal_add", "nutrition_meal_add"
     */
    private fun AiSummaryLoggingType.toLoggingActionName() = when (this) {
        // Each manual addition is named after the summary it was added to, so this mapping keeps
        // all five logging types apart, unlike toLoggingSourceName.
        AiSummaryLoggingType.AI_GENERATED -> "ai_generated"
        AiSummaryLoggingType.BARCODE_SCAN -> "barcode_scan"
        AiSummaryLoggingType.MANUALLY_ADDED_TO_AI_GENERATED -> "ai_meal_add"
        AiSummaryLoggingType.MANUALLY_ADDED_TO_BARCODE_SCAN -> "barcode_meal_add"
        AiSummaryLoggingType.MANUALLY_ADDED_TO_FOOD_SCORE -> "nutrition_meal_add"
    }

    /**
     * "from_app", "ai_generated", "barcode_scan"
     */
    private fun AiSummaryLoggingType.toLoggingSourceName() = when (this) {
        // The three manual additions share from_app, so this name only tells scanned dishes apart
        // from dishes added in the app. The companion's loggingMethodName gives the same strings.
        AiSummaryLoggingType.AI_GENERATED -> "ai_generated"
        AiSummaryLoggingType.BARCODE_SCAN -> "barcode_scan"
        AiSummaryLoggingType.MANUALLY_ADDED_TO_AI_GENERATED,
        AiSummaryLoggingType.MANUALLY_ADDED_TO_BARCODE_SCAN,
        AiSummaryLoggingType.MANUALLY_ADDED_TO_FOOD_SCORE,
        -> "from_app"
    }

    // The calorie settings screens' events (the settings middleware's calls), one event each.
    fun trackCaloriesInfoTap() = analytics.track(CaloriesInfoTapEvent.instance)

    /**
     * screenName and screenType are passed positionally into the event's constructor, so their
     * order here must match the event's order.
     */
    fun trackCalorieSettingsTap(screenName: String, screenType: String) =
        analytics.track(CalorieSettingsTapEvent(screenName, screenType))

    /**
     * Passes CalorieSettingsUnitTapEvent itself instead of building a new event, as the goal,
     * restore and macros settings taps below also do.
     */
    fun trackCalorieSettingsUnitTap() = analytics.track(CalorieSettingsUnitTapEvent)

    fun trackCalorieSettingsUnitSaveTap(unit: String) = analytics.track(CalorieSettingsUnitSaveTapEvent(unit))

    fun trackCalorieSettingsGoalTap() = analytics.track(CalorieSettingsGoalTapEvent)

    /**
     * calorieDelta is sent exactly as the caller formats it; nothing here checks or converts it.
     */
    fun trackCalorieSettingsGoalSaveTap(calorieDelta: String) =
        analytics.track(CalorieSettingsGoalSaveTapEvent(calorieDelta))

    fun trackRestoreCalorieSettingsTap() = analytics.track(RestoreCalorieSettingsTapEvent)

    fun trackRestoreCalorieSettingsConfirmTap(result: String) =
        analytics.track(RestoreCalorieSettingsConfirmTapEvent(result))

    fun trackMacrosSettingsTap() = analytics.track(MacrosSettingsTapEvent)

    fun trackMacrosTap(macros: String) = analytics.track(MacrosTapEvent(macros))

    fun trackMacrosCancelTap(totalPct: String) = analytics.track(MacrosCancelTapEvent(totalPct))

    fun trackDiscardChangesTap(result: String) = analytics.track(DiscardChangesTapEvent(result))

    /**
     * The six percentages are passed positionally: current carbs, fat and protein, then their
     * deltas in the same order. Swapping two parameters here would mislabel the values in the
     * event.
     */
    fun trackMacrosSettingsSaveTap(
        carbsPct: String,
        fatPct: String,
        protPct: String,
        carbsDeltaPct: String,
        fatDeltaPct: String,
        protDeltaPct: String,
    ) = analytics.track(MacrosSettingsSaveTapEvent(carbsPct, fatPct, protPct, carbsDeltaPct, fatDeltaPct, protDeltaPct))

    /**
     * Sends a named constant of MacrosSettingsRestoreTapEvent instead of building an event.
     */
    fun trackMacrosSettingsRestoreTap() =
        analytics.track(MacrosSettingsRestoreTapEvent.MACROS_SETTINGS_RESTORE_TAP)

    fun trackMacrosSettingsRestoreConfirmTap(result: String) =
        analytics.track(MacrosSettingsRestoreConfirmTapEvent(result))

    /**
     * trackSelectDatabase sends only the result. trackSelectDatabaseTap below also reports whether
     * the choice changed, again passed positionally.
     */
    fun trackSelectDatabase(result: String) = analytics.track(SelectDatabaseEvent(result))

    fun trackSelectDatabaseTap(changed: String, result: String) =
        analytics.track(SelectDatabaseTapEvent(changed, result))

    /**
     * The four goal success methods have one shape, screen name then screen type, and each feeds
     * its own event class. trackFoodDiaryHomeShown also sends the calories goal event.
     */
    fun trackTrackerCaloriesGoalSuccess(screenName: String, screenType: String) =
        analytics.track(TrackerCaloriesGoalSuccessEvent(screenName, screenType))

    fun trackTrackerCarbsGoalSuccess(screenName: String, screenType: String) =
        analytics.track(TrackerCarbsGoalSuccessEvent(screenName, screenType))

    fun trackTrackerFatsGoalSuccess(screenName: String, screenType: String) =
        analytics.track(TrackerFatsGoalSuccessEvent(screenName, screenType))

    fun trackTrackerProtsGoalSuccess(screenName: String, screenType: String) =
        analytics.track(TrackerProtsGoalSuccessEvent(screenName, screenType))

    // The food diary events of the calorie tracker effects (CalorieTrackerEffects' calls).

    /** The info button of the food diary; trigger is the screen it was tapped on. */
    fun trackInfoButtonTap(trigger: String, fromSystem: Boolean) =
        analytics.track(FoodDiaryInfoTapEvent(screenName = trigger, screenType = buttonName(fromSystem)))

    /** Leaving the dish search: the query (empty unless the search finished) and whether the cart is empty. */
    fun trackSearchBackAction(search: String, searchMode: SearchMode, fromSystem: Boolean, isEmpty: Boolean) =
        analytics.track(
            DishSearchCancelTapEvent(
                screenName = searchModeKey(searchMode),
                searchString = search,
                buttonType = buttonName(fromSystem),
                cart = if (isEmpty) "empty" else "not_empty",
            )
        )

    /**
     * The result is always cancel. The screen comes from searchModeKey, so ADD_TO_AI_SUMMARY gives
     * ai_meal_add and STANDALONE gives search.
     */
    fun trackSearchCancelAction(searchMode: SearchMode) =
        analytics.track(DishSearchCancelConfirmTapEvent(screenName = searchModeKey(searchMode), result = "cancel"))

    /**
     * fromExpandedCart has a default but comes first, so callers that skip it must name the
     * arguments after it. Only screenName, dishName and logType carry data. For example,
     * searchType recent outside the expanded cart puts recent into both screenName and logType,
     * and every other field is empty.
     */
    fun logDishAddedToCart(fromExpandedCart: Boolean = false, dishName: String, searchType: String) =
        analytics.track(
            AddToCartTapEvent(
                screenName = if (fromExpandedCart) "expanded_cart" else searchType,
                dishName = dishName,
                eventSourceTab = "",
                logType = searchType,
                searchString = "",
                servingSizeCalories = "",
                servingSizeWeight = "",
                brand = "",
                mealTime = "",
                dishType = "",
                dishSearchSource = "",
                verified = "",
                dishNumInSearch = "",
            )
        )

    /**
     * An edit of a logged or picked dish. The effects call it in two forms: with the logging type,
     * search mode and screen (location), or with the scan source, search mode and AI summary source.
     */
    fun trackMealEdited(
        editType: EditMealType,
        dishName: String,
        loggingType: CalorieTrackerLoggingType? = null,
        searchType: SearchMode? = null,
        calories: Double? = null,
        location: String? = null,
        scanSource: CalorieTrackerLoggingType? = null,
        searchMode: SearchMode? = null,
        aiSource: AiSummarySource? = null,
    ) {
        // Each call form fills one of the two pairs. The logging type wins over the scan source.
        // With neither, the type is NONE, which reports as search unless the mode adds to a
        // summary.
        val type = loggingType ?: scanSource ?: CalorieTrackerLoggingType.NONE
        // A null mode is treated as STANDALONE below, so logType then depends only on the type:
        // AI_MEAL gives ai_generated, AI_BARCODE gives barcode_scan, and any other type gives
        // search.
        val mode = searchType ?: searchMode
        // The screen name uses the explicit location first, then the AI summary's edit weight
        // name, then edit_meal_weight. For example, aiSource FOOD_SCORE with no location gives
        // nutrition_edit_meal_weight. dishType is the edit type's constant name in lower case, so
        // ADD_TO_LOGGING gives add_to_logging.
        analytics.track(
            EditAmountTapEvent(
                screenName = location ?: aiSource?.toEditWeightEventName() ?: "edit_meal_weight",
                logType = searchModeEventName(type, mode ?: SearchMode.STANDALONE),
                dishType = editType.name.lowercase(),
                dishName = dishName,
            )
        )
    }

    /** A dish logged from the weight search, with its weight (grams) and calories. */
    fun logWeightSearch(
        loggingSource: CalorieTrackerLoggingSource,
        model: String,
        viewSource: CalorieTrackerViewSource,
        searchType: CalorieTrackerLoggingType,
        trigger: String,
        weight: Double,
        calories: Double,
        foodOwner: String?,
        mealType: CalorieTrackerMealType,
        isChecked: Boolean,
        logMode: SearchMode,
        positionInList: Int?,
    ) = analytics.track(
        AddToCartTapEvent(
            screenName = if (loggingSource == CalorieTrackerLoggingSource.DISH_SEARCH) searchModeKey(logMode) else loggingSource.name.lowercase(),
            dishName = model,
            eventSourceTab = viewSource.toViewSourceName(),
            logType = searchModeEventName(searchType, logMode),
            searchString = trigger,
            servingSizeCalories = calories.toString(),
            servingSizeWeight = weight.toString(),
            brand = foodOwner ?: "",
            mealTime = MealTypeNames.mealTypeName(mealType),
            dishType = "",
            dishSearchSource = "search",
            verified = if (isChecked) "yes" else "no",
            dishNumInSearch = positionInList?.toString() ?: "",
        )
    )

    /**
     * A meal logging start, with how many times logging was tried in all and for this meal type.
     * The AI scanner entrance names the failing analysis instead of the screen.
     */
    fun trackAiMealFailure(
        mealType: CalorieTrackerMealType,
        entranceType: CalorieTrackerEntranceType,
        analysisType: BraleRoAnalysisType,
        viewSource: CalorieTrackerViewSource,
        totalAmount: Int,
        amountPerMealType: Int,
        isHomeEntrance: Boolean,
    ) = analytics.track(
        LogMealTapEvent(
            screenName = when (entranceType) {
                // The screen depends on the entrance. For the AI scanner it names the failure
                // instead: barcode_generating_fail when the analysis was BARCODE, and
                // ai_meal_generating_several_fails for any other analysis. The exhaustive when
                // needs a branch for any new entrance type.
                CalorieTrackerEntranceType.HOME -> "food_diary_home_screen"
                CalorieTrackerEntranceType.FOOD_DIARY -> "food_diary"
                CalorieTrackerEntranceType.AI_SCANNER ->
                    if (analysisType == BraleRoAnalysisType.BARCODE) "barcode_generating_fail" else "ai_meal_generating_several_fails"
            },
            eventSourceTab = viewSource.toViewSourceName(),
            screenType = sourceName(isHomeEntrance),
            totalLogTryNum = totalAmount.toString(),
            mealtimeLogTryNum = amountPerMealType.toString(),
            mealTime = MealTypeNames.mealTypeName(mealType),
        )
    )

    /** A failed barcode search; only a lost connection is told apart from a backend error. */
    fun trackBarcodeSearchFailure(reason: BarcodeScanningFailReason) = analytics.track(
        FailPopupViewEvent(
            screenName = "barcode_search",
            errorCode = "null",
            errorType = "null",
            type = if (reason == BarcodeScanningFailReason.NO_INTERNET_CONNECTION) "no_internet" else "backend_error",
        )
    )

    /**
     * Sends the barcode scanner's own fail event with the scanned barcode and a readable reason.
     * trackBarcodeSearchFailure folds DISH_NOT_FOUND into backend_error, but this method keeps all
     * three reasons apart. The when is exhaustive, so a new reason must be mapped here.
     */
    fun trackBarcodeFailure(barcode: String, reason: BarcodeScanningFailReason) = analytics.track(
        BarcodeScannerFailEvent(
            reason = when (reason) {
                BarcodeScanningFailReason.NO_INTERNET_CONNECTION -> "No internet connection!"
                BarcodeScanningFailReason.DISH_NOT_FOUND -> "Dish not found!"
                BarcodeScanningFailReason.UNKNOWN_ERROR -> "Unknown error!"
            },
            barcode = barcode,
        )
    )

    /** A logged dish opened from the diary: its logged calories and the portion's weight (grams or servings). */
    fun trackDishAction(
        dishName: String,
        dishId: Int,
        brand: String?,
        viewSource: CalorieTrackerViewSource,
        selectedAmount: Calories,
        usedAmount: Double,
        isGram: Boolean,
        mealType: CalorieTrackerMealType,
        isTracked: Boolean,
        actionSource: CalorieTrackerDishActionSource,
        userEntranceType: String,
    ) = analytics.track(
        EditDishTapEvent(
            screenName = actionSource.toEditEventName(),
            dishName = dishName,
            dishId = "$dishId",
            eventSourceTab = viewSource.toViewSourceName(),
            servingSizeWeight = usedAmount.toString(),
            servingSizeCalories = selectedAmount.kcal.toString(),
            servingType = if (isGram) "gram" else "serving",
            brand = brand.orEmpty(),
            mealTime = MealTypeNames.mealTypeName(mealType),
            logType = userEntranceType,
            result = if (isTracked) "save" else "delete",
        )
    )

    /** A dish logged from a picked portion (the cart's delete-from-cart/log row), with its calories. */
    fun trackDishLogged(
        source: CalorieTrackerLoggingSource,
        name: String,
        loggingType: CalorieTrackerLoggingType,
        amount: Double,
        brand: String,
        mealTime: CalorieTrackerMealType,
        isEmptyServing: Boolean,
        searchMode: SearchMode,
        screenNameOverride: String?,
    ) = analytics.track(
        DeleteFromCartTapEvent(
            screenName = screenNameOverride
                ?: if (source == CalorieTrackerLoggingSource.DISH_SEARCH) searchModeKey(searchMode) else source.name.lowercase(),
            mealTime = MealTypeNames.mealTypeName(mealTime),
            logType = searchModeEventName(loggingType, searchMode),
            dishType = "",
            dishName = name,
            servingSizeCalories = amount.toString(),
            brand = brand,
            servingType = if (isEmptyServing) "gram" else "serving",
        )
    )

    /** A dish logged from the search, the expanded cart or the nutrition summary, with its weight and calories. */
    fun trackDishLoggedFromSource(
        name: String,
        brand: String,
        portion: Double,
        amount: Double,
        mealTime: CalorieTrackerMealType,
        loggingType: CalorieTrackerLoggingType,
        eventSource: LogDishSource,
        duplicate: Boolean,
    ) = analytics.track(
        LogDishTapEvent(
            screenName = when (eventSource) {
                // logType is nutrition_meal_add for the nutrition summary. Otherwise it comes from
                // searchModeEventName with STANDALONE, so AI_MEAL gives ai_generated, AI_BARCODE
                // gives barcode_scan and every other type gives search. portion fills
                // servingSizeCalories and amount fills servingSizeWeight. duplicate is sent as the
                // strings true or false.
                LogDishSource.SEARCH -> "dish_search"
                LogDishSource.EXPANDED_CART -> "added_food_cart"
                LogDishSource.NUTRITION -> "nutrition_meal_summary"
            },
            dishName = name,
            servingSizeWeight = amount.toString(),
            servingSizeCalories = portion.toString(),
            logType = if (eventSource == LogDishSource.NUTRITION) "nutrition_meal_add" else searchModeEventName(loggingType, SearchMode.STANDALONE),
            brand = brand,
            mealTime = MealTypeNames.mealTypeName(mealTime),
            dishAlreadyLogged = if (duplicate) "true" else "false",
        )
    )

    /** The home screen with the food diary in focus: Health Connect access and the day in the app (1 on registration day). */
    fun trackHomeScreenView(accessSource: HealthConnectAccessSource, healthConnectPermissionsRequested: Boolean, daysSinceRegistration: Long) =
        analytics.track(
            HomeScreenViewEvent(
                healthConnectDataAccess = healthConnectAccessName(accessSource),
                screenType = if (healthConnectPermissionsRequested) "permissions_requested" else "calorie_tracker",
                dayInApp = daysSinceRegistration.toString(),
            )
        )

    /**
     * Like trackHomeScreenView, but reports the tab the diary was opened from instead of the day
     * in the app. The same permissions flag chooses screenType.
     */
    fun trackFoodDiaryScreenView(accessSource: HealthConnectAccessSource, healthConnectPermissionsRequested: Boolean, source: CalorieTrackerViewSource) =
        analytics.track(
            FoodDiaryScreenViewEvent(
                healthConnectDataAccess = healthConnectAccessName(accessSource),
                screenType = if (healthConnectPermissionsRequested) "permissions_requested" else "calorie_tracker",
                eventSourceTab = source.toViewSourceName(),
            )
        )

    /** The food diary shown, from its home screen or its own tab (source names the screen). */
    fun trackFoodDiaryHomeShown(source: String, healthConnectPermissionsRequested: Boolean) =
        analytics.track(TrackerCaloriesGoalSuccessEvent(source, if (healthConnectPermissionsRequested) "permissions_requested" else "calorie_tracker"))

    /**
     * Delegates, so the diary shown from its own tab sends exactly the event of
     * trackFoodDiaryHomeShown. Only the source string tells the two apart.
     */
    fun trackFoodDiaryShown(source: String, healthConnectPermissionsRequested: Boolean) =
        trackFoodDiaryHomeShown(source, healthConnectPermissionsRequested)

    /** The food database (cuisine type) button. */
    fun trackDatabaseTap() =
        analytics.track(CalorieDatabaseTapEvent("food_diary", "calorie_database_tap", mapOf("screen_name" to "calorie_settings")))

    /** Editing a logged meal's cart started. */
    fun trackEditCartStarted(loggingType: CalorieTrackerLoggingType, searchMode: SearchMode?, editMealType: EditMealType) =
        analytics.track(
            EditAmountTapEvent(
                screenName = "added_food_cart",
                logType = searchModeEventName(loggingType, searchMode ?: SearchMode.STANDALONE),
                dishType = editMealType.name.lowercase(),
                dishName = "",
            )
        )

    /** A dish taken out of the weight search's list; lastDish says whether none is left. */
    fun trackWeightSearchItemDeleted(screenName: String, logType: String, dishName: String, dishType: String, lastDish: String) =
        analytics.track(DishDeleteTapEvent(screenName = screenName, logType = logType, dishName = dishName, dishType = dishType, lastDish = lastDish))

    /** A finished text search: the query, how many dishes it found and the 1-based place of the first verified one. */
    fun track(name: String, totalDishes: Int, firstVerifiedDish: Int?, searchMode: SearchMode) =
        analytics.track(
            DishListSearchFinishedEvent(
                screenName = searchModeKey(searchMode),
                dishName = name,
                dishesNum = totalDishes.toString(),
                verifiedDishPosition = firstVerifiedDish?.toString() ?: "",
            )
        )

    /** The cart of picked dishes shown, with how many it holds. */
    fun logFoodCartScreenViewEvent(dishCount: Int, logType: String) =
        analytics.track(AddedFoodCartScreenViewEvent(totalItems = dishCount.toString(), logType = logType))

    // The AI summary's events under the names BraleRoActionHandler calls them by; each is the
    // event above of the same form and meaning.
    fun trackDishUpdated(
        mealType: CalorieTrackerMealType?, dishName: String, calories: String, brand: String, eventSourceTab: CalorieTrackerViewSource,
        amount: String, hasChanges: Boolean, isEditMealWeight: Boolean, foodLoggingType: AiSummaryLoggingType?,
    ) = trackDishEdited(mealType, dishName, calories, brand, eventSourceTab, amount, hasChanges, isEditMealWeight, foodLoggingType)

    /**
     * This seven-parameter overload is chosen by its Boolean isManuallyAdded and String
     * screenName. It sends trackDishAdded's DeleteFromCartTapEvent, not the AddToCartTapEvent of
     * the nine-parameter trackDishEdited.
     */
    fun trackDishEdited(
        mealType: CalorieTrackerMealType?, dishName: String, calories: String, brand: String, isManuallyAdded: Boolean,
        screenName: String, loggingType: AiSummaryLoggingType?,
    ) = trackDishAdded(mealType, dishName, calories, brand, isManuallyAdded, screenName, loggingType)

    /**
     * Reports a summary save through trackMealDismissed: isLeaving still becomes dishesChanged,
     * and isDeleteAll becomes exitType.
     */
    fun trackSummarySaved(loggingType: AiSummaryLoggingType?, isLeaving: Boolean, isDeleteAll: Boolean, source: AiSummarySource) =
        trackMealDismissed(loggingType, isLeaving, isDeleteAll, source)

    /**
     * isAccurate maps to result positive or negative. dishesCount passes through the mealScore
     * parameter into the event's dishesCount field.
     */
    fun trackAccuracyFeedback(mealTime: CalorieTrackerMealType, dishesCount: Int, isAccurate: Boolean) =
        trackMealScore(mealTime, dishesCount, isAccurate)

    /** The nutrition summary saved: the dishes it opened with, kept, changed, deleted and added. */
    fun trackNutritionSummarySaved(source: ViewSource, isDeleteAll: Boolean, initial: Int, kept: Int, changed: Int, deleted: Int, added: Int) =
        trackFoodScoreSave(source, isDeleteAll, initial, kept, changed, added, deleted)

    /**
     * Wraps the Double calories in Calories so the other trackDishAction can read kcal back out.
     * weight becomes servingSizeWeight, and logType is sent unchanged.
     */
    fun trackLoggedDishChanged(
        dishName: String, dishId: Int, brand: String?, viewSource: CalorieTrackerViewSource, calories: Double, weight: Double,
        isGram: Boolean, mealType: CalorieTrackerMealType, isTracked: Boolean, actionSource: CalorieTrackerDishActionSource, logType: String,
    ) = trackDishAction(dishName, dishId, brand, viewSource, Calories(calories), weight, isGram, mealType, isTracked, actionSource, logType)

    /**
     * Sends the same LogMealTapEvent as trackAiMealFailure, with the arguments in the same order.
     */
    fun trackSearchOpened(
        mealType: CalorieTrackerMealType, entranceType: CalorieTrackerEntranceType, analysisType: BraleRoAnalysisType,
        viewSource: CalorieTrackerViewSource, totalAmount: Int, amountPerMealType: Int, isHomeEntrance: Boolean,
    ) = trackAiMealFailure(mealType, entranceType, analysisType, viewSource, totalAmount, amountPerMealType, isHomeEntrance)

    /**
     * A failed AI scan: the photo screen when idle, else the failing analysis's name; any other
     * status sends nothing. Only a lost connection is told apart from a backend error.
     */
    fun trackAiScanFailure(status: AiSearchState.AnalyzingStatus?, index: Int, reason: AiScanningFailReason) {
        // Idle is matched by equality and reports the photo screen. Failure is matched by type, so
        // its analysisType can be read. Any other status, including null, returns before anything
        // is tracked.
        val screen = when (status) {
            AiSearchState.AnalyzingStatus.Idle -> "ai_take_meal_photo"
            is AiSearchState.AnalyzingStatus.Failure -> aiGeneratingFailName(status.analysisType, reason, index)
            else -> return
        }
        // errorCode is the reason's constant name in lower case, so NO_INTERNET_CONNECTION gives
        // no_internet_connection. A null from scanFailReasonName becomes an empty errorType.
        analytics.track(
            FailPopupViewEvent(
                screenName = screen,
                errorCode = reason.name.lowercase(),
                errorType = scanFailReasonName(reason).orEmpty(),
                type = if (reason == AiScanningFailReason.NO_INTERNET_CONNECTION) "no_internet" else "backend_error",
            )
        )
    }

    /** trackDishLoggedFromSource in the order the AI summary's save calls it (trackDishLogged). */
    fun trackDishLogged(
        name: String, brand: String, portion: Double, amount: Double, mealTime: CalorieTrackerMealType,
        loggingType: CalorieTrackerLoggingType, eventSource: LogDishSource, duplicate: Boolean,
    ) = trackDishLoggedFromSource(name, brand, portion, amount, mealTime, loggingType, eventSource, duplicate)

    /**
     * The explicit Companion qualifier is needed. An unqualified call would resolve to this member
     * function itself and recurse without end.
     */
    fun searchModeKey(searchMode: SearchMode?): String = Companion.searchModeKey(searchMode)

    /**
     * true gives system_back and false gives from_app. Used by both the info button event and the
     * search back event.
     */
    private fun buttonName(fromSystem: Boolean): String = if (fromSystem) "system_back" else "from_app"

    /**
     * These functions can be called without an instance. For the same input they return the same
     * strings as the instance's private mappings, so any change must be made in both places.
     */
    companion object {
        // The AI summary's event names under the names BraleRoActionHandler calls them by (the
        // same names the instance's private mappings give).
        fun sourceName(source: AiSummarySource): String = when (source) {
            AiSummarySource.AI_SCANNER -> "meal_summary"
            AiSummarySource.BARCODE_SCANNER -> "barcode_meal_summary"
            AiSummarySource.FOOD_SCORE -> "nutrition_meal_summary"
        }

        /**
         * Another name for sourceName, giving the same string for every source.
         */
        fun screenName(source: AiSummarySource): String = sourceName(source)

        /**
         * Same mapping as the private toViewSourceName, including more for both MORE_TAB and
         * COURSES and none for UNKNOWN.
         */
        fun viewSourceName(source: CalorieTrackerViewSource): String = when (source) {
            CalorieTrackerViewSource.TODAY -> "home_screen"
            CalorieTrackerViewSource.BOTTOM_TAB -> "food_diary_tab"
            CalorieTrackerViewSource.MORE_TAB, CalorieTrackerViewSource.COURSES -> "more"
            CalorieTrackerViewSource.UNKNOWN -> "none"
        }

        /**
         * Gives the same five names as toLoggingActionName.
         */
        fun loggingTypeName(type: AiSummaryLoggingType): String = when (type) {
            AiSummaryLoggingType.AI_GENERATED -> "ai_generated"
            AiSummaryLoggingType.BARCODE_SCAN -> "barcode_scan"
            AiSummaryLoggingType.MANUALLY_ADDED_TO_AI_GENERATED -> "ai_meal_add"
            AiSummaryLoggingType.MANUALLY_ADDED_TO_BARCODE_SCAN -> "barcode_meal_add"
            AiSummaryLoggingType.MANUALLY_ADDED_TO_FOOD_SCORE -> "nutrition_meal_add"
        }

        /**
         * The else branch covers the three manual additions, so they return from_app as in
         * toLoggingSourceName. Unlike that exhaustive when, a new constant would fall into
         * from_app here with no compile error.
         */
        fun loggingMethodName(type: AiSummaryLoggingType): String = when (type) {
            AiSummaryLoggingType.AI_GENERATED -> "ai_generated"
            AiSummaryLoggingType.BARCODE_SCAN -> "barcode_scan"
            else -> "from_app"
        }

        /**
         * The log type of an edit: for adding to or editing the logging, as searchModeEventName
         * (a summary-adding mode wins); otherwise the logging type's own name.
         */
        fun editLoggingTypeName(type: CalorieTrackerLoggingType, mode: SearchMode?, editType: EditMealType): String =
            if ((editType == EditMealType.ADD_TO_LOGGING || editType == EditMealType.EDIT_LOGGING) && mode != null && mode != SearchMode.STANDALONE) {
                // For ADD_TO_LOGGING or EDIT_LOGGING with a summary-adding mode, the screen key
                // wins: EDIT_LOGGING with ADD_TO_AI_SUMMARY gives ai_meal_add. With any other edit
                // type, or a null or STANDALONE mode, the logging type decides.
                searchModeKey(mode)
            } else when (type) {
                // Unlike searchModeEventName, NONE gives undefined here, and RECENT, SUGGESTIONS
                // and BARCODE keep their own names instead of all becoming search.
                CalorieTrackerLoggingType.NONE -> "undefined"
                CalorieTrackerLoggingType.SEARCH -> "search"
                CalorieTrackerLoggingType.RECENT -> "recent"
                CalorieTrackerLoggingType.SUGGESTIONS -> "suggestions"
                CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                CalorieTrackerLoggingType.BARCODE -> "barcode"
            }

        /** The screen name of a search mode: search when it stands alone, else the summary it adds to. */
        fun searchModeKey(searchMode: SearchMode?): String = when (searchMode) {
            // A null mode shares the STANDALONE branch, so callers with no mode get search. Each
            // of the three summary modes names the summary it adds to.
            SearchMode.ADD_TO_AI_SUMMARY -> "ai_meal_add"
            SearchMode.ADD_TO_BARCODE_SUMMARY -> "barcode_meal_add"
            SearchMode.ADD_TO_NUTRITION_SUMMARY -> "nutrition_meal_add"
            SearchMode.STANDALONE, null -> "search"
        }

        /** As searchModeKey, but a standalone search names the AI scan and AI barcode types. */
        fun searchModeEventName(type: CalorieTrackerLoggingType?, searchMode: SearchMode): String =
            if (searchMode != SearchMode.STANDALONE) searchModeKey(searchMode) else when (type) {
                // Reached only for STANDALONE. A null type falls into else, so null with
                // STANDALONE gives search. AI_MEAL with ADD_TO_BARCODE_SUMMARY takes the first
                // branch and gives barcode_meal_add.
                CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                else -> "search"
            }
        /** The screen_type of the settings and goal events: nutrition for the AI tracker, else calorie_tracker. */
        fun sourceName(isNutrition: Boolean): String = if (isNutrition) "nutrition" else "calorie_tracker"
    }
}
