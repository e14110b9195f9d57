/*
 * Turns calorie-tracker UI events into analytics events. Each method maps domain enums, flags and
 * numbers to fixed string labels, builds one event object and passes it to the injected
 * AnalyticsTracker. The companion helpers hold the shared label tables for logging type, search
 * mode, view source and logging source, so changing one label changes every event built from it.
 * Numbers go through round1() and then toString(), and booleans become label pairs such as
 * "standard"/"custom" or "yes"/"no". The methods keep no state between calls, so callers may
 * invoke them in any order.
 */
package app.analytics.calories

import app.analytics8.AnalyticsTracker
import barcodescanner.BarcodeScannerFailEvent
import app.analytics.events2.AllowCameraPopupTapEvent
import app.analytics.events2.AllowCameraPopupViewEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BarcodeScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerEntranceType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.LogDishSource
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import food.diary.events.AddToCartTapEvent
import food.diary.events.DeleteFromCartTapEvent
import food.diary.events.DishDetailsTapEvent
import food.diary.events.EditAmountTapEvent
import food.diary.events.EditDishTapEvent
import food.diary.events.FailPopupViewEvent
import food.diary.events.LogDishTapEvent
import food.diary.events.LogMealScreenViewEvent
import food.diary.events.LogMealTapEvent
import app.locale.formatting.LocaleInfo

/**
 * Holds the tracker that every event is sent to. The companion entry points take an instance of
 * this class as an argument and reach the tracker through the public analytics property.
 */
class CalorieTrackerAnalytics2(
    val analytics: AnalyticsTracker,
    val localeProvider: LocaleInfo,
) {

    /**
     * Reports a save or delete of a dish. The calories value is what fills the event's carb field,
     * and the dish id is sent as a decimal string. A null brand becomes an empty string through
     * orEmpty(). The logType string is forwarded unchanged as screenType.
     */
    fun trackDishAction(
        dishName: String,
        dishId: Int,
        brand: String?,
        viewSource: CalorieTrackerViewSource,
        calories: Double,
        weight: Double,
        isStandard: Boolean,
        mealType: CalorieTrackerMealType,
        save: Boolean,
        source: CalorieTrackerDishActionSource,
        logType: String,
    ) {
        val action = if (save) "save" else "delete"
        val customMeal = if (isStandard) "standard" else "custom"

        analytics.track(
            event = EditDishTapEvent(
                screenName = source.toEditEventName(),
                mealName = dishName,
                mealId = "$dishId",
                eventSourceTab = viewSourceName(viewSource),
                weight = weight.round1().toString(),
                carb = calories.round1().toString(),
                mealCustomOrStandard = customMeal,
                mealBrand = brand.orEmpty(),
                mealTime = MealTypeNames.mealTypeName(mealType),
                screenType = logType,
                action = action,
            ),
        )
    }

    /**
     * Reports a logged dish. A non-null screenNameOverride always wins over the name derived from
     * the logging source. For example, DISH_VIEW with no override gives "dish_view". The tab label
     * comes from logTypeName, so SEARCH in STANDALONE mode gives "search", while any type in
     * ADD_TO_AI_SUMMARY mode gives "ai_meal_add".
     */
    fun trackDishLogged(
        loggingSource: CalorieTrackerLoggingSource,
        dishName: String,
        loggingType: CalorieTrackerLoggingType,
        calories: Double,
        brand: String,
        mealType: CalorieTrackerMealType,
        isStandard: Boolean,
        mode: ManualSearchState.SearchMode,
        screenNameOverride: String?,
    ) {
        val mealTypeName = MealTypeNames.mealTypeName(mealType)
        // With DISH_SEARCH as the source, sourceScreen returns the enum constant name of the mode,
        // for example "STANDALONE", not a lowercase label.
        val screenName = screenNameOverride ?: sourceScreen(loggingSource, mode)
        val tabName = loggingType.logTypeName(mode)
        val carb = calories.round1().toString()
        val mealCustomOrStandard = if (isStandard) "standard" else "custom"

        analytics.track(
            event = DeleteFromCartTapEvent(
                screenName = screenName,
                mealTime = mealTypeName,
                screenType = tabName,
                action = "from_app",
                mealName = dishName,
                carb = carb,
                mealBrand = brand,
                mealCustomOrStandard = mealCustomOrStandard,
            ),
        )
    }

    /**
     * Reports the view of a meal search screen. A null meal type is sent as an empty mealTime. The
     * screen name is the raw enum name of the mode.
     */
    fun trackMealSearch(
        mealType: CalorieTrackerMealType?,
        isDiarySearch: Boolean,
        mode: ManualSearchState.SearchMode,
    ) {
        val mealTypeName = mealType?.let { MealTypeNames.mealTypeName(mealType) }.orEmpty()
        val searchType = if (isDiarySearch) "yes" else "no"
        val screenName = mode.name
        // Passing null as the type means STANDALONE always falls into the "search" branch of
        // searchModeEventName. The summary modes still yield their "_meal_add" labels.
        val screenType = mode.searchModeEventName(null)

        analytics.track(
            event = LogMealScreenViewEvent(
                screenName = screenName,
                mealTime = mealTypeName,
                screenType = screenType,
                searchType = searchType,
            ),
        )
    }

    /**
     * Reports a dish logged from search, the expanded cart or the nutrition summary. Both when
     * expressions have no else for screenName, so adding a LogDishSource constant fails
     * compilation until it is mapped here.
     */
    fun trackDishLoggedFromSource(
        dishName: String,
        brand: String,
        calories: Double,
        weight: Double,
        mealType: CalorieTrackerMealType,
        logType: CalorieTrackerLoggingType,
        source: LogDishSource,
        duplicate: Boolean,
    ) {
        val mealTime = MealTypeNames.mealTypeName(mealType)
        val screenName = when (source) {
            LogDishSource.SEARCH -> "dish_search"
            LogDishSource.EXPANDED_CART -> "added_food_cart"
            LogDishSource.NUTRITION -> "nutrition_meal_summary"
        }
        // For NUTRITION the screen type is fixed. For the other sources the mode is forced to
        // STANDALONE, so only the logging type decides the label, for example RECENT gives
        // "recent".
        val screenType = when (source) {
            LogDishSource.NUTRITION -> "nutrition_meal_add"
            else -> logType.logTypeName(mode = ManualSearchState.SearchMode.STANDALONE)
        }
        val weightStr = weight.round1().toString()
        val carbsStr = calories.round1().toString()
        // The duplicate flag is sent as the strings "true"/"false", not as a boolean.
        val duplicateStr = if (duplicate) "true" else "false"

        analytics.track(
            event = LogDishTapEvent(
                screenName = screenName,
                mealName = dishName,
                weight = weightStr,
                carb = carbsStr,
                screenType = screenType,
                mealBrand = brand,
                mealTime = mealTime,
                duplicateFood = duplicateStr,
            ),
        )
    }

    /**
     * Reports repeated AI meal generation failures. Only the AI_SCANNER entrance looks at the
     * analysis type: BARCODE gives "barcode_generating_fail" and every other type gives
     * "ai_meal_generating_several_fails". The nutrition flag becomes "nutrition" or
     * "calorie_tracker" via Boolean.source(). Both attempt counts are sent as decimal strings.
     */
    fun trackAiMealFailure(
        mealType: CalorieTrackerMealType,
        fromScreen: CalorieTrackerEntranceType,
        analysisType: BraleRoAnalysisType,
        source: CalorieTrackerViewSource,
        attemptsTotal: Int,
        attemptsMealType: Int,
        nutrition: Boolean,
    ) {
        val screenName = when (fromScreen) {
            CalorieTrackerEntranceType.HOME -> "food_diary_home_screen"
            CalorieTrackerEntranceType.FOOD_DIARY -> "food_diary"
            CalorieTrackerEntranceType.AI_SCANNER -> when (analysisType) {
                BraleRoAnalysisType.BARCODE -> "barcode_generating_fail"
                else -> "ai_meal_generating_several_fails"
            }
        }
        val mealTime = MealTypeNames.mealTypeName(mealType)
        // This local shadows the source parameter, so from here on `source` is the label string,
        // not the enum.
        val source = viewSourceName(source)
        val logType = nutrition.source()
        val totalAttempts = attemptsTotal.toString()
        val numOfAiAttempts = attemptsMealType.toString()

        analytics.track(
            event = LogMealTapEvent(
                screenName = screenName,
                eventSourceTab = source,
                screenType = logType,
                totalTries = totalAttempts,
                numOfAiAttempts = numOfAiAttempts,
                mealTime = mealTime,
            ),
        )
    }

    /**
     * Reports the failure popup of the AI scanner. An event is sent only for the Idle status and
     * for Failure statuses. Any other status, including null, returns before anything is tracked.
     */
    fun trackAiScanFailure(
        status: AiSearchState.AnalyzingStatus?,
        index: Int,
        reason: AiScanningFailReason,
    ) {
        val screen = when (status) {
            AiSearchState.AnalyzingStatus.Idle -> "ai_take_meal_photo"
            is AiSearchState.AnalyzingStatus.Failure -> status.analysisType.generatingFailName(reason, index)
            else -> return
        }

        val error = reason.errorCodeName()
        // Only NO_INTERNET_CONNECTION maps to "no_internet". Every other reason is grouped as
        // "backend_error". The code field carries reason.errorCode interpolated as a string.
        val params = when (reason) {
            AiScanningFailReason.NO_INTERNET_CONNECTION -> "no_internet"
            else -> "backend_error"
        }
        analytics.track(
            event = FailPopupViewEvent(
                screenName = screen,
                code = "${reason.errorCode}",
                errorType = error.toString(),
                params = params,
            ),
        )
    }

    /**
     * Reports the failure popup of barcode search. It uses the same no_internet/backend_error
     * split as the AI scan. Here code and errorType are the literal four-letter text "null", not
     * Kotlin null values.
     */
    fun trackBarcodeSearchFailure(
        reason: BarcodeScanningFailReason,
    ) {
        val params = when (reason) {
            BarcodeScanningFailReason.NO_INTERNET_CONNECTION -> "no_internet"
            else -> "backend_error"
        }
        analytics.track(
            event = FailPopupViewEvent(
                screenName = "barcode_search",
                code = "null",
                errorType = "null",
                params = params,
            ),
        )
    }

    /**
     * Sends a separate barcode scanner event that carries a readable message and the raw scanned
     * barcode. The when has no else, so a new BarcodeScanningFailReason must be given a message
     * here before this compiles.
     */
    fun trackBarcodeFailure(
        barcode: String,
        reason: BarcodeScanningFailReason,
    ) {
        val error = when (reason) {
            BarcodeScanningFailReason.NO_INTERNET_CONNECTION -> "No internet connection!"
            BarcodeScanningFailReason.DISH_NOT_FOUND -> "Dish not found!"
            BarcodeScanningFailReason.UNKNOWN_ERROR -> "Unknown error!"
        }
        analytics.track(
            event = BarcodeScannerFailEvent(
                barcodeScannerError = error,
                barcodeId = barcode,
            ),
        )
    }


    fun trackPermissionRequest(
        permissionReason: PermissionReason,
        isHomeScreen: Boolean,
        isDiaryTab: Boolean,
    ) {
        // The checks run in order: leaving the diary tab wins over the home-screen flag. For
        // example, isDiaryTab=false with isHomeScreen=true gives "dish_search".
        val screen = when {
            !isDiaryTab -> "dish_search"
            isHomeScreen -> "food_diary_home_screen"
            else -> "food_diary"
        }
        // Only the barcode and AI meal scanner reasons have labels. Any other permission reason is
        // sent with an empty screenType.
        val type = when (permissionReason) {
            PermissionReason.BARCODE_SCANNER -> "barcode_scan"
            PermissionReason.AI_MEAL_SCANNER -> "ai_scan"
            else -> ""
        }
        analytics.track(
            event = AllowCameraPopupViewEvent(
                screenName = screen,
                screenType = type,
            ),
        )
    }

    /**
     * Reports the user's answer to the camera permission popup. It uses the same screen and type
     * mapping as trackPermissionRequest, so the view and tap events for one popup share labels.
     * Both mappings need to change together.
     */
    fun trackPermissionResult(
        success: Boolean,
        permissionReason: PermissionReason,
        isHomeScreen: Boolean,
        isDiaryTab: Boolean,
    ) {
        val screen = when {
            !isDiaryTab -> "dish_search"
            isHomeScreen -> "food_diary_home_screen"
            else -> "food_diary"
        }
        val action = if (success) "allow" else "deny"
        val type = when (permissionReason) {
            PermissionReason.BARCODE_SCANNER -> "barcode_scan"
            PermissionReason.AI_MEAL_SCANNER -> "ai_scan"
            else -> ""
        }
        analytics.track(
            event = AllowCameraPopupTapEvent(
                screenName = screen,
                screenType = type,
                action = action,
            ),
        )
    }

    /**
     * Reports an amount edit. A non-null screenNameOverride replaces the name from editScreenName.
     * The screen type comes from editSourceName, which uses the mode only for the add and edit
     * logging edit types.
     */
    fun trackMealEdited(
        editType: EditMealType,
        dishName: String,
        logType: CalorieTrackerLoggingType,
        mode: ManualSearchState.SearchMode?,
        source: AiSummarySource?,
        screenNameOverride: String?,
    ) {
        val screenName = screenNameOverride ?: editScreenName(editType, source)
        val screenType = logType.editSourceName(mode, editType)

        analytics.track(
            event = EditAmountTapEvent(
                screenName = screenName,
                screenType = screenType,
                action = "from_app",
                mealName = dishName,
            ),
        )
    }

    companion object {

        /**
         * The three summary modes override the logging type entirely. STANDALONE or a null mode
         * fall through to per-type labels. For example, AI_MEAL with ADD_TO_BARCODE_SUMMARY gives
         * "barcode_meal_add", while AI_MEAL with a null mode gives "ai_generated".
         */
        fun CalorieTrackerLoggingType.logTypeName(
            mode: ManualSearchState.SearchMode?,
        ): String = when (mode) {
            ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY -> "ai_meal_add"
            ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY -> "barcode_meal_add"
            ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY -> "nutrition_meal_add"
            ManualSearchState.SearchMode.STANDALONE,
            null,
            -> when (this) {
                CalorieTrackerLoggingType.NONE -> "undefined"
                CalorieTrackerLoggingType.SEARCH -> "search"
                CalorieTrackerLoggingType.RECENT -> "recent"
                CalorieTrackerLoggingType.SUGGESTIONS -> "suggestions"
                CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                CalorieTrackerLoggingType.BARCODE -> "barcode"
            }
        }

        /**
         * Only DISH_SEARCH depends on the mode, and it uses the mode's enum name. A null mode
         * gives an empty string. The other sources map to fixed snake_case names.
         */
        fun sourceScreen(
            loggingSource: CalorieTrackerLoggingSource,
            mode: ManualSearchState.SearchMode?,
        ): String = when (loggingSource) {
            CalorieTrackerLoggingSource.DISH_SEARCH -> mode?.name.orEmpty()
            CalorieTrackerLoggingSource.DISH_VIEW -> "dish_view"
            CalorieTrackerLoggingSource.CART_EDIT -> "cart_edit"
            CalorieTrackerLoggingSource.MEAL_SUMMARY -> "meal_summary"
            CalorieTrackerLoggingSource.BARCODE_MEAL_SUMMARY -> "barcode_meal_summary"
        }

        /**
         * For ADD_TO_LOGGING and EDIT_LOGGING this behaves like logTypeName. For any other edit
         * type the mode is ignored, so ADD_TO_AI_SUMMARY with SEARCH yields "search". The per-type
         * label table is repeated here and in logTypeName, so a label change has to be made in all
         * three copies.
         */
        fun CalorieTrackerLoggingType.editSourceName(
            mode: ManualSearchState.SearchMode?,
            editType: EditMealType,
        ): String =
            when {
                editType == EditMealType.ADD_TO_LOGGING || editType == EditMealType.EDIT_LOGGING ->
                    when (mode) {
                        ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY -> "ai_meal_add"
                        ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY -> "barcode_meal_add"
                        ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY -> "nutrition_meal_add"
                        else -> {
                            when (this) {
                                CalorieTrackerLoggingType.NONE -> "undefined"
                                CalorieTrackerLoggingType.SEARCH -> "search"
                                CalorieTrackerLoggingType.RECENT -> "recent"
                                CalorieTrackerLoggingType.SUGGESTIONS -> "suggestions"
                                CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                                CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                                CalorieTrackerLoggingType.BARCODE -> "barcode"
                            }
                        }
                    }

                else -> {
                    when (this) {
                        CalorieTrackerLoggingType.NONE -> "undefined"
                        CalorieTrackerLoggingType.SEARCH -> "search"
                        CalorieTrackerLoggingType.RECENT -> "recent"
                        CalorieTrackerLoggingType.SUGGESTIONS -> "suggestions"
                        CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                        CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                        CalorieTrackerLoggingType.BARCODE -> "barcode"
                    }
                }
            }

        /**
         * MORE_TAB and COURSES both map to "more", so events built from this label cannot tell
         * those two sources apart.
         */
        fun viewSourceName(source: CalorieTrackerViewSource): String =
            when (source) {
                CalorieTrackerViewSource.UNKNOWN -> "none"
                CalorieTrackerViewSource.TODAY -> "home_screen"
                CalorieTrackerViewSource.BOTTOM_TAB -> "food_diary_tab"
                CalorieTrackerViewSource.MORE_TAB,
                CalorieTrackerViewSource.COURSES,
                -> "more"
            }

        /**
         * Gives the same result as searchModeEventName called with a null type: the summary modes
         * get their "_meal_add" labels and STANDALONE gets "search".
         */
        fun searchModeScreenType(searchMode: ManualSearchState.SearchMode): String =
            when (searchMode) {
                ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY -> "ai_meal_add"
                ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY -> "barcode_meal_add"
                ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY -> "nutrition_meal_add"
                ManualSearchState.SearchMode.STANDALONE -> "search"
            }

        /**
         * The logging type matters only in STANDALONE mode. There AI_MEAL gives "ai_generated",
         * AI_BARCODE gives "barcode_scan", and every other type, including RECENT or null, gives
         * "search". This differs from logTypeName, which gives "recent" for RECENT.
         */
        fun ManualSearchState.SearchMode.searchModeEventName(
            type: CalorieTrackerLoggingType?,
        ): String = when (this) {
            ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY -> "ai_meal_add"
            ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY -> "barcode_meal_add"
            ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY -> "nutrition_meal_add"
            ManualSearchState.SearchMode.STANDALONE,
            -> when (type) {
                CalorieTrackerLoggingType.AI_MEAL -> "ai_generated"
                CalorieTrackerLoggingType.AI_BARCODE -> "barcode_scan"
                else -> "search"
            }
        }

        /**
         * Maps the nutrition flag to the screen type label: true gives "nutrition" and false gives
         * "calorie_tracker".
         */
        fun Boolean.source(): String =
            when {
                this -> "nutrition"
                else -> "calorie_tracker"
            }

        /**
         * A companion entry point for adding a dish to the cart from search. The tracker instance
         * must be passed in explicitly. viewSource is always "search" and action is always
         * "from_app". isCustom becomes "yes"/"no". A null dishNumInSearch is sent as an empty
         * string, while 3 is sent as "3".
         */
        fun logWeightSearch(
            tracker: CalorieTrackerAnalytics2,
            loggingSource: CalorieTrackerLoggingSource,
            dishName: String,
            source: CalorieTrackerViewSource,
            logType: CalorieTrackerLoggingType,
            query: String,
            calories: Double,
            weight: Double,
            brand: String,
            mealType: CalorieTrackerMealType,
            isCustom: Boolean,
            mode: ManualSearchState.SearchMode?,
            dishNumInSearch: Int? = null,
            isWeightSearch: Boolean = false,
        ) {
            // The weight search screen reports a fixed screen name instead of the logging source one
            val screenNameOverride = if (isWeightSearch) "edit_meal_weight_search" else null
            // Without the override, the name comes from sourceScreen, so DISH_SEARCH with a null
            // mode gives an empty screen name.
            val screenName = screenNameOverride ?: sourceScreen(loggingSource, mode)
            val eventSourceTab = viewSourceName(source)
            val screenType = logType.logTypeName(mode)
            val searchString = query
            val carb = calories.round1().toString()
            // This String shadows the Double weight parameter for the rest of the function.
            val weight = weight.round1().toString()
            val mealBrand = brand
            val mealTime = MealTypeNames.mealTypeName(mealType)
            val custom = if (isCustom) "yes" else "no"

            tracker.analytics.track(
                event = AddToCartTapEvent(
                    screenName = screenName,
                    mealName = dishName,
                    eventSourceTab = eventSourceTab,
                    screenType = screenType,
                    searchString = searchString,
                    carb = carb,
                    weight = weight,
                    mealBrand = mealBrand,
                    mealTime = mealTime,
                    action = "from_app",
                    viewSource = "search",
                    custom = custom,
                    dishNumInSearch = dishNumInSearch?.toString() ?: "",
                ),
            )
        }

        /**
         * Reports a tap on dish details. isWeightTap selects "weight" over "dish" as the tap
         * place, and fromCart, which defaults to true, selects "added_food_cart" over
         * "dish_search". Because fromCart has a default but comes before required parameters,
         * callers that omit it must name the arguments after it.
         */
        fun trackDishDetailsTap(
            tracker: CalorieTrackerAnalytics2,
            fromCart: Boolean = true,
            dishName: String,
            logType: String,
            isWeightTap: Boolean = false,
        ) {
            val tapPlace = if (isWeightTap) "weight" else "dish"
            val screenName = if (fromCart) "added_food_cart" else "dish_search"

            // The arguments are passed by position, so their order has to match the
            // DishDetailsTapEvent constructor: screen name, dish name, log type, action, tap
            // place.
            tracker.analytics.track(
                event = DishDetailsTapEvent(screenName, dishName, logType, "from_app", tapPlace),
            )
        }
    }
}
