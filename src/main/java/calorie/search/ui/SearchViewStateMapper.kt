/*
 * Turns GlobalState into the search screen's view state. When the calorie tracker state is Loaded,
 * it builds three things: the logging list from manual search suggestions, a content section
 * chosen by search status and result, and a Loaded state whose ActionFlow callbacks all forward to
 * csvsItemMapper. The search mode picks between two Loaded shapes. STANDALONE gets camera, AI and
 * scanner features. Every other mode gets a reduced screen with fixed titles and no-op scanner
 * handlers. Any other calorie tracker state yields NotLoaded, which only carries back, search
 * input and screen-opened callbacks.
 */
package calorie.search.ui

import actions.ActionFlow
import app.uikit.EmptyAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchItemMapper
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.ScreenVariant
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2 as SearchResult
import com.jalvivo.obvibex.reduxcore.calories.SearchStatus
import com.jalvivo.workoutme.R
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.portionAmount
import app.factories6.FeatureAccessStateFactory
import format.NumberFormatter
import devicesettings.LocaleSettingsState
import app.calorietracker.labels.CalorieTrackerMealTypeLabels
import app.format2.stripTrailingZeros
import units.DishWeightConverter
import java.util.Locale

/**
 * Its only dependency is csvsItemMapper, which supplies sub-mappers, localization, device info,
 * the current query and every event handler. All other inputs come from the GlobalState passed to
 * each call.
 */
class SearchViewStateMapper(
    private val csvsItemMapper: CalorieTrackerSearchItemMapper,
) : (GlobalState) -> CalorieTrackerSearchViewState {

    /**
     * Each call builds a fresh state, including new ActionFlow wrappers around the handler
     * lambdas.
     */
    override fun invoke(globalState: GlobalState): CalorieTrackerSearchViewState {
        // These two sub-mappers and the localization provider are fetched once and shared by both
        // Loaded branches.
        val calorieTrackerSearchEditViewStateMapper = csvsItemMapper.calorieTrackerSearchEditViewStateMapper
        val searchSuggestionViewStateMapper = csvsItemMapper.searchSuggestionViewStateMapper
        val localizationProvider = csvsItemMapper.localizationProvider
        // This flag is computed once and reused by both Loaded branches and by NotLoaded. It picks
        // the closed container button title and is passed to onAddFoodContainer.
        val isCaloriesTrackerSearchToggleEnabled = FeatureAccessStateFactory.create(globalState).enabledFeatures.contains(Feature.CALORIES_TRACKER_SEARCH_NEW)
        // Only a CustomLocale setting uses its stored locale. Every other setting falls back to
        // the JVM default, and the result feeds number formatting and the item mappers.
        val locale = when (val settings = globalState.deviceSettingsState.locale) {
            is LocaleSettingsState.CustomLocale -> settings.locale
            else -> Locale.getDefault()
        }

        // Only the Loaded case builds the full screen. Any other CalorieTrackerState maps to
        // NotLoaded.
        return when (val calorieTrackerState: CalorieTrackerState = globalState.calorieTrackerState) {
            is CalorieTrackerState.Loaded -> {
                val servings = calorieTrackerState.servings
                val dishes = calorieTrackerState.dishes
                val manualSearchState = calorieTrackerState.searchState.manualSearchState
                val mealType = calorieTrackerState.searchState.mealType
                val recent = calorieTrackerState.searchState.recent
                // If manualSearchState or its suggestions are null, the list is empty. getValue
                // throws if a suggestion's dishId is missing from dishes, so every suggested dish
                // must already be in that map.
                val loggingList: List<CalorieTrackerSearchViewState.FoodItem> = manualSearchState?.suggestions?.let { suggestions ->
                    suggestions.map { portion ->
                        val dish = dishes.getValue(portion.dishId)
                        // The servingId may have no entry here. A null serving is then passed on
                        // to portionAmount.
                        val serving = servings[portion.servingId]
                        // The unit string resource depends on the dish type and the user's
                        // measurement system. It must agree with the conversion below, or the
                        // number and the unit will mismatch.
                        val weightUnitResId = CalorieTrackerSearchItemMapper.unitLabelResId(dish.dishType, globalState.userState.measurementSystem)
                        val convertedAmount = DishWeightConverter.toOunces(
                            rawValue = portion.portionAmount(dish, serving),
                            system = globalState.userState.measurementSystem,
                            dishType = dish.dishType
                        )
                        // The converted amount is formatted in the chosen locale with minimum 2
                        // and maximum 4 passed to the formatter, and stripTrailingZeros is then
                        // applied to the text.
                        val weightString = NumberFormatter.formatNumberWithDefaultDigits(convertedAmount, locale, minimum = 2, maximum = 4).stripTrailingZeros()
                        // The formatted number goes in as the format argument of the unit string.
                        // Note that this weight label is stored in the item's caloriesText field.
                        val weightLabel = localizationProvider.getString(
                            weightUnitResId,
                            weightString
                        )
                        CalorieTrackerSearchViewState.FoodItem(
                            dishPortion = portion,
                            text = dish.name,
                            caloriesText = weightLabel
                        )
                    }
                } ?: emptyList()
                // A null search result gives a null input, which falls to SearchType.NONE below.
                val searchInput = manualSearchState?.searchResult?.searchInput()
                val searchType = when (searchInput) {
                    is ScanValue.BarcodeValue -> CalorieTrackerSearchViewState.SearchType.BARCODE
                    is ScanValue.TextValue -> CalorieTrackerSearchViewState.SearchType.TEXT
                    else -> CalorieTrackerSearchViewState.SearchType.NONE
                }
                // With no meal type chosen, the meal components for BREAKFAST are shown.
                val mealId = mealType ?: CalorieTrackerMealType.BREAKFAST

                // A missing manualSearchState counts as IDLE, so the idle suggestions and recent
                // items still appear before any search.
                val content = when (manualSearchState?.status ?: SearchStatus.IDLE) {
                    SearchStatus.IDLE -> {
                        // An idle item is a portion holding only the dishId, with a null serving.
                        // A meal with no mealComponents entry gives an empty list, while an
                        // unknown dishId makes getValue throw.
                        val idleItems: List<CalorieTrackerSearchViewState.FoodItem> = calorieTrackerState.searchState.mealComponents[mealId]?.map { dishId ->
                            val dish = dishes.getValue(dishId)
                            csvsItemMapper.buildSearchItemState(
                                dishPortion = CalorieTrackerDishPortion(dish.dishId),
                                dish = dish,
                                serving = null,
                                calorieUnit = calorieTrackerState.calorieUnit,
                                measurementSystem = globalState.userState.measurementSystem,
                                locale = locale
                            )
                        } ?: emptyList()

                        // A null recent list is treated as empty. Recent portions keep their own
                        // serving, looked up the same way as in the logging list.
                        val recentItemsState = recent.orEmpty().map { portion ->
                            val dish = dishes.getValue(portion.dishId)
                            val serving = servings[portion.servingId]
                            csvsItemMapper.buildSearchItemState(
                                dishPortion = portion,
                                dish = dish,
                                serving = serving,
                                calorieUnit = calorieTrackerState.calorieUnit,
                                measurementSystem = globalState.userState.measurementSystem,
                                locale = locale
                            )
                        }

                        // The first list holds the meal's idle suggestions and the second holds
                        // recent items. The non-standalone branch below tests both for emptiness.
                        CalorieTrackerSearchViewState.ContentType.Loaded(idleItems, recentItemsState)
                    }

                    // While a search runs, the content is just the progress state, whatever result
                    // is stored.
                    SearchStatus.IN_PROGRESS -> CalorieTrackerSearchViewState.ContentType.InProgress
                    // Once a search is done, the outcome decides the content. An Error result
                    // shows the error state. A successful result with no dishes shows an empty
                    // state. A successful result with dishes shows them. Any other result,
                    // including null, shows Results with an empty list.
                    SearchStatus.DONE -> when (val result = manualSearchState?.searchResult) {
                        is SearchResult.Error -> CalorieTrackerSearchViewState.ContentType.Error
                        is SearchResult.Success -> {
                            if (result.dishes.isEmpty()) {
                                // An empty outcome differs by how the search started. A barcode
                                // scan with no matches gets Empty.Barcode. A text search, or no
                                // input, gets Empty.Text with an onNoResults action.
                                if (searchType == CalorieTrackerSearchViewState.SearchType.BARCODE) {
                                    CalorieTrackerSearchViewState.ContentType.Empty.Barcode
                                } else {
                                    CalorieTrackerSearchViewState.ContentType.Empty.Text(onNoResults = ActionFlow(null) { csvsItemMapper.onNoResults() })
                                }
                            } else {
                                // Search hits, like idle items, are built with a dishId-only
                                // portion and no serving.
                                val searchItems = result.dishes.map { dish ->
                                    csvsItemMapper.buildSearchItemState(
                                        dishPortion = CalorieTrackerDishPortion(dish.dishId),
                                        dish = dish,
                                        serving = null,
                                        calorieUnit = calorieTrackerState.calorieUnit,
                                        measurementSystem = globalState.userState.measurementSystem,
                                        locale = locale
                                    )
                                }
                                CalorieTrackerSearchViewState.ContentType.Results(searchItems, searchType)
                            }
                        }

                        else -> CalorieTrackerSearchViewState.ContentType.Results(emptyList(), searchType)
                    }
                }
                // A null manualSearchState fails this comparison, so it always takes the reduced
                // else branch.
                if (manualSearchState?.searchMode == ManualSearchState.SearchMode.STANDALONE) {
                    // This branch creates a second feature access state to check the AI and
                    // barcode integration features.
                    val featureAccessState = FeatureAccessStateFactory.create(globalState)
                    val measurementSystem = globalState.userState.measurementSystem
                    val searchSuggestionViewState = searchSuggestionViewStateMapper.mapToViewState(calorieTrackerState)
                    // This shadows the outer mealType with the same BREAKFAST fallback, and the
                    // result only drives the meal label.
                    val mealType = calorieTrackerState.searchState.mealType ?: CalorieTrackerMealType.BREAKFAST
                    // The device is asked for a camera on every mapping.
                    val hasCamera = csvsItemMapper.deviceManager.hasCamera()
                    val isAiFeatureEnabled = featureAccessState.isEnabled(Feature.AI_CALORIE_TRACKER)
                    val isScanning = manualSearchState?.isScanning ?: false
                    // The camera check comes first. With the AI feature enabled but no camera, the
                    // variant is still NO_CAMERA. AI applies only when a camera exists, and BASE
                    // covers the rest.
                    val screenVariant = when {
                        !hasCamera -> ScreenVariant.NO_CAMERA
                        isAiFeatureEnabled -> ScreenVariant.AI
                        else -> ScreenVariant.BASE
                    }
                    // Two handlers, onRemoveFromLoggingList and onAddFoodContainer, capture this
                    // call's calorieTrackerState snapshot and also pass it as the ActionFlow's
                    // first argument. The other handlers pass null. The closed button title
                    // follows the search toggle flag.
                    return CalorieTrackerSearchViewState.Loaded(
                        searchString = csvsItemMapper.searchQuery,
                        onDiscardCancelled = ActionFlow(null, DiscardLoggedDishesCancelledSuspendLambda(csvsItemMapper)),
                        screenOpened = ActionFlow(null, ScreenViewedLambda(csvsItemMapper)),
                        scanWithAiClicked = ActionFlow(null) { AiMealScannerClickedSuspend(csvsItemMapper)() },
                        dishEditClicked = ActionFlow(null) { csvsItemMapper.onDishEditClick(it) },
                        screenVariant = screenVariant,
                        isGotoScreenFromCart = calorieTrackerState.isGotoFromAddedCart,
                        isScanning = isScanning,
                        mealTypeNType = localizationProvider.getString(CalorieTrackerMealTypeLabels.getLabelRes(mealType)),
                        onBackButtonClick = ActionFlow(null) { csvsItemMapper.onBackClicked() },
                        onHeaderBackButtonClick = ActionFlow(null) { csvsItemMapper.onBackClickedEvent() },
                        onSearchInputChanged = ActionFlow(null) { csvsItemMapper.onSearchQuery(it) },
                        onScanBarcodeButtonClick = ActionFlow(null) { csvsItemMapper.onScanIconClick() },
                        onBarcodeScannerResult = ActionFlow(null) { csvsItemMapper.onBarcodeDetected(it) },
                        onMealScannerResult = ActionFlow(null) { csvsItemMapper.onMealDetected(it) },
                        loggingList = loggingList,
                        onRemoveFromLoggingList = ActionFlow(calorieTrackerState) { csvsItemMapper.onRemoveFromLoggingList(calorieTrackerState, it) },
                        onAddToLoggingList = ActionFlow(null) { csvsItemMapper.onAddToLoggingList(it) },
                        onAddFoodContainer = ActionFlow(calorieTrackerState) { csvsItemMapper.onAddFoodContainer(calorieTrackerState, isCaloriesTrackerSearchToggleEnabled) },
                        closedContainerButtonTitle = localizationProvider.getString(if (isCaloriesTrackerSearchToggleEnabled) R.string.calorie_tracker_search_log_food else R.string.calorie_tracker_new_save),
                        addedFoodToLogIsClicked = ActionFlow(null) { csvsItemMapper.onAddedFoodToLogIsClicked() },
                        discardChangesAndGoBack = ActionFlow(null) { csvsItemMapper.onDiscardChangesAndGoBack() },
                        saveChangesAndGoBack = ActionFlow(null) { csvsItemMapper.onSaveChangesAndGoBack() },
                        calorieTrackerSearchEditViewState = calorieTrackerSearchEditViewStateMapper.mapToViewState(calorieTrackerState, measurementSystem, locale),
                        isCaloriesTrackerSearchToggleEnabled = isCaloriesTrackerSearchToggleEnabled,
                        content = content,
                        isOrientamentoEnabled = featureAccessState.isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE),
                        mealComponents = searchSuggestionViewState,
                        onComponentClick = ActionFlow(null) { csvsItemMapper.onComponentClick(it) }
                    )
                } else {
                    // The reduced screen pins several values: variant NO_CAMERA, not scanning, not
                    // from cart, the generic "add food" title, isOrientamentoEnabled false and
                    // no-op scanner result handlers. Unlike the standalone branch, the done button
                    // hands the current loggingList to its handler.
                    val measurementSystem = globalState.userState.measurementSystem
                    val searchSuggestionViewState = searchSuggestionViewStateMapper.mapToViewState(calorieTrackerState)
                    // Nothing to show at all: fall back to the empty text state
                    val contentState = (if (content is CalorieTrackerSearchViewState.ContentType.Loaded && content.recent.isEmpty() && content.items.isEmpty() && loggingList.isEmpty()) {
                        // Only an idle Loaded content whose items, recent items and logging list
                        // are all empty reaches this null, which the elvis turns into Empty.Text.
                        // For example, IDLE status, no mealComponents entry, null recent and null
                        // suggestions give Empty.Text, while any DONE or IN_PROGRESS content
                        // passes through unchanged.
                        null
                    } else content) ?: CalorieTrackerSearchViewState.ContentType.Empty.Text(onNoResults = ActionFlow(null) { csvsItemMapper.onNoResults() })

                    // The content here is contentState, not content, so this screen gets the empty
                    // text fallback instead of an empty Loaded section.
                    return CalorieTrackerSearchViewState.Loaded(
                        searchString = csvsItemMapper.searchQuery,
                        onDiscardCancelled = ActionFlow(null, DiscardLoggedDishesCancelledSuspendLambda(csvsItemMapper)),
                        screenOpened = ActionFlow(null, ScreenViewedLambda(csvsItemMapper)),
                        dishEditClicked = ActionFlow(null) { csvsItemMapper.onDishEditClick(it) },
                        screenVariant = ScreenVariant.NO_CAMERA,
                        isGotoScreenFromCart = false,
                        isScanning = false,
                        mealTypeNType = localizationProvider.getString(R.string.calorie_tracker_add_food),
                        onBackButtonClick = ActionFlow(null) { csvsItemMapper.onBackClicked() },
                        onHeaderBackButtonClick = ActionFlow(null) { csvsItemMapper.onBackClickedEvent() },
                        onSearchInputChanged = ActionFlow(null) { csvsItemMapper.onSearchQuery(it) },
                        onScanBarcodeButtonClick = ActionFlow(null) { csvsItemMapper.onScanIconClick() },
                        onBarcodeScannerResult = ActionFlow(null, EmptyAction()),
                        onMealScannerResult = ActionFlow(null, EmptyAction()),
                        loggingList = loggingList,
                        onRemoveFromLoggingList = ActionFlow(calorieTrackerState) { csvsItemMapper.onRemoveFromLoggingList(calorieTrackerState, it) },
                        onAddToLoggingList = ActionFlow(null) { csvsItemMapper.onAddToLoggingList(it) },
                        onAddFoodContainer = ActionFlow(calorieTrackerState) { csvsItemMapper.onAddFoodContainer(calorieTrackerState, isCaloriesTrackerSearchToggleEnabled) },
                        closedContainerButtonTitle = localizationProvider.getString(R.string.calorie_tracker_search_done),
                        addedFoodToLogIsClicked = ActionFlow(null) { csvsItemMapper.onAiSummaryAddedFoodToLogIsClicked(loggingList) },
                        discardChangesAndGoBack = ActionFlow(null) { csvsItemMapper.onDiscardChangesAndGoBack() },
                        saveChangesAndGoBack = ActionFlow(null) { csvsItemMapper.onSaveChangesAndGoBack() },
                        calorieTrackerSearchEditViewState = calorieTrackerSearchEditViewStateMapper.mapToViewState(calorieTrackerState, measurementSystem, locale),
                        isCaloriesTrackerSearchToggleEnabled = isCaloriesTrackerSearchToggleEnabled,
                        content = contentState,
                        isOrientamentoEnabled = false,
                        mealComponents = searchSuggestionViewState,
                        onComponentClick = ActionFlow(null) { csvsItemMapper.onComponentClick(it) }
                    )

                }
            }

            else -> CalorieTrackerSearchViewState.NotLoaded(
                onBackButtonClick = ActionFlow(null) { csvsItemMapper.onBackClicked() },
                onSearchInputChanged = ActionFlow(null) { csvsItemMapper.onSearchQuery(it) },
                isCaloriesTrackerSearchToggleEnabled = isCaloriesTrackerSearchToggleEnabled,
                screenOpened = ActionFlow(null, ScreenViewedLambda(csvsItemMapper)),
            )
        }
    }
}
