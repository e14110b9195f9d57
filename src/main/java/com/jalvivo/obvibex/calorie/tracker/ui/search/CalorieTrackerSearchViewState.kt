package com.jalvivo.obvibex.calorie.tracker.ui.search

import actions.ActionFlow
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.pelvalor.EditState
import app.search.suggestion.SearchSuggestionViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.workoutme.R

/**
 * The calorie tracker search screen's state in the form SearchViewStateMapper builds it (written
 * from its callers): NotLoaded until the tracker is loaded, then Loaded with the logging list, the
 * search content and one callback per user action. Loaded also gives them under the names the
 * search screen (CalorieTrackerSearchScreenKt's SearchScreen) and the old one (CalorieTrackerSearchOldScreen) read.
 */
sealed class CalorieTrackerSearchViewState {
    abstract val onBackButtonClick: ActionFlow<suspend () -> Unit>
    abstract val onSearchInputChanged: ActionFlow<suspend (String) -> Unit>
    abstract val isCaloriesTrackerSearchToggleEnabled: Boolean
    /** Sent once when the old screen opens. */
    abstract val screenOpened: ActionFlow<suspend () -> Unit>

    /**
     * SearchScreen's branch: the new search (the CALORIES_TRACKER_SEARCH_NEW toggle, which the mapper reads for every
     * state) or else the old screen.
     */
    fun isLoading(): Boolean = isCaloriesTrackerSearchToggleEnabled

    data class Loaded(
        val screenVariant: ScreenVariant,
        val isGotoScreenFromCart: Boolean,
        val isScanning: Boolean,
        val mealTypeNType: String,
        override val onBackButtonClick: ActionFlow<suspend () -> Unit>,
        val onHeaderBackButtonClick: ActionFlow<suspend () -> Unit>,
        override val onSearchInputChanged: ActionFlow<suspend (String) -> Unit>,
        val onScanBarcodeButtonClick: ActionFlow<suspend () -> Unit>,
        val onBarcodeScannerResult: ActionFlow<suspend (String) -> Unit>,
        val onMealScannerResult: ActionFlow<suspend (String) -> Unit>,
        val loggingList: List<FoodItem>,
        val onRemoveFromLoggingList: ActionFlow<suspend (FoodItem) -> Unit>,
        val onAddToLoggingList: ActionFlow<suspend (FoodItem) -> Unit>,
        val onAddFoodContainer: ActionFlow<suspend () -> Unit>,
        val closedContainerButtonTitle: String,
        val addedFoodToLogIsClicked: ActionFlow<suspend () -> Unit>,
        val discardChangesAndGoBack: ActionFlow<suspend () -> Unit>,
        val saveChangesAndGoBack: ActionFlow<suspend () -> Unit>,
        val calorieTrackerSearchEditViewState: EditState,
        override val isCaloriesTrackerSearchToggleEnabled: Boolean,
        val content: ContentType,
        val isOrientamentoEnabled: Boolean,
        val mealComponents: SearchSuggestionViewState,
        val onComponentClick: ActionFlow<suspend (CalorieTrackerDishPortion) -> Unit>,
        /** The text the shown result was searched for (empty before a search). */
        val searchString: String = "",
        val onDiscardCancelled: ActionFlow<suspend () -> Unit> = ActionFlow(null) {},
        override val screenOpened: ActionFlow<suspend () -> Unit> = ActionFlow(null) {},
        val scanWithAiClicked: ActionFlow<suspend () -> Unit> = ActionFlow(null) {},
        val dishEditClicked: ActionFlow<suspend (EditDishEvent) -> Unit> = ActionFlow(null) {},
    ) : CalorieTrackerSearchViewState() {
        /** The dishes picked for logging (the cart). */
        val items: List<FoodItem> get() = loggingList
        val title: String get() = mealTypeNType
        /** Nothing in the state carries a message to show. */
        val message: String? get() = null
        val infoSheet: InfoSheet get() = InfoSheet(R.string.calorie_tracker_manual_search_no_results_suggest_button_title)

        /** The search content in the screen's form. */
        val searchState: SearchState get() = when (val content = content) {
            is ContentType.Loaded -> SearchState.Suggestions(recent = content.recent, suggested = content.items)
            ContentType.InProgress -> SearchState.Loading
            ContentType.Error -> SearchState.Failure
            ContentType.Empty.Barcode -> SearchState.Empty
            is ContentType.Empty.Text -> SearchState.NoResults(content)
            is ContentType.Results -> SearchState.Results(content.items, content.searchType)
        }

        // The old screen's names for the same values and callbacks.
        val selectedDishes: List<FoodItem> get() = loggingList
        val acceptButtonText: String get() = closedContainerButtonTitle
        /** The scan card's new-feature label and the progress overlay show while a scan runs. */
        val isBusy: Boolean get() = isScanning
        val progress: Boolean get() = isScanning
        val infoDialog: InfoSheet get() = infoSheet
        val exitDialogConfirmed: ActionFlow<suspend () -> Unit> get() = discardChangesAndGoBack
        val exitDialogDismissed: ActionFlow<suspend () -> Unit> get() = onDiscardCancelled
        val querySubmitted: ActionFlow<suspend (String) -> Unit> get() = onSearchInputChanged
        val scanBarcodeClicked: ActionFlow<suspend () -> Unit> get() = onScanBarcodeButtonClick
        /** A chip's close icon takes its dish off the logging list. */
        val dishRemoved: ActionFlow<suspend (RemoveDishEvent) -> Unit>
            get() = ActionFlow(loggingList) { event -> loggingList.firstOrNull { it.dishPortion == event.dish }?.let { onRemoveFromLoggingList.action(it) } }
        /** A dish's add button puts it on the logging list. */
        val addDishClicked: ActionFlow<suspend (CalorieTrackerDishPortion, Int, Int) -> Unit>
            get() = ActionFlow(content) { dish, _, _ -> onAddToLoggingList.action(FoodItem(dish, "", "")) }
        /** A dish card opens its portion's details. */
        val dishCardClicked: ActionFlow<suspend (CalorieTrackerDishPortion, Int) -> Unit>
            get() = ActionFlow(null) { dish, _ -> onComponentClick.action(dish) }
        /** The accept button logs the listed dishes: from the expanded cart (true) or in place (false). */
        val acceptClicked: ActionFlow<suspend (Boolean) -> Unit>
            get() = ActionFlow(null) { fromExpandedCart -> if (fromExpandedCart) addedFoodToLogIsClicked.action() else saveChangesAndGoBack.action() }

        suspend fun onBackClick() = onBackButtonClick.action()
        suspend fun onQueryChange(text: String) = onSearchInputChanged.action(text)
        suspend fun onSearch(text: String) = onSearchInputChanged.action(text)
        /** A dish card opens its portion's details. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun onItemClick(item: Dish, type: CalorieTrackerLoggingType, position: Int) = onComponentClick.action((item as FoodItem).dishPortion)
        /** A dish's add button puts it on the logging list. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun onAddClick(item: Dish, type: CalorieTrackerLoggingType) = onAddToLoggingList.action(item as FoodItem)
        suspend fun onDiscardConfirmed() = discardChangesAndGoBack.action()
        suspend fun onDiscardDismissed() = onDiscardCancelled.action()
        /** The no-results sheet's first showing sends the food suggestion. */
        suspend fun onInfoSheetShown() {
            (content as? ContentType.Empty.Text)?.onNoResults?.action?.invoke()
        }
    }

    data class NotLoaded(
        override val onBackButtonClick: ActionFlow<suspend () -> Unit>,
        override val onSearchInputChanged: ActionFlow<suspend (String) -> Unit>,
        override val isCaloriesTrackerSearchToggleEnabled: Boolean,
        override val screenOpened: ActionFlow<suspend () -> Unit> = ActionFlow(null) {},
    ) : CalorieTrackerSearchViewState()

    /** The old screen's removal of a logged dish. */
    data class RemoveDishEvent(val dish: CalorieTrackerDishPortion)

    /** The old screen's opening of a logged dish for editing ([itemId]: its history entry, if any). */
    data class EditDishEvent(val dish: CalorieTrackerDishPortion, val mealType: EditMealType, val itemId: String?)

    /** A logged or listed portion (RemoveDishFromLoggingContinuation's entry). */
    sealed interface EntryState {
        val dishPortion: CalorieTrackerDishPortion
    }

    /** A dish card's lines, as CalorieSearchContent's cards read them. */
    sealed interface Dish {
        val title: String
        val description: String
    }

    /** One dish row: its name ([text]) and the line under it ([caloriesText]). */
    data class FoodItem(
        override val dishPortion: CalorieTrackerDishPortion,
        val text: String,
        val caloriesText: String,
    ) : EntryState, Dish {
        override val title: String get() = text
        override val description: String get() = caloriesText

        /** The dish's name, as the AI summary's food list takes it. */
        val label: String get() = text

        // The old screen's chip reads the name, the portion and its amount (a logged dish's line is its weight).
        val name: String get() = text
        val portion: CalorieTrackerDishPortion get() = dishPortion
        val amount: String get() = caloriesText

        companion object {
            /** The item mapper's names for the same three values. */
            operator fun invoke(portion: CalorieTrackerDishPortion, portionName: String, dishDescription: String): FoodItem =
                FoodItem(dishPortion = portion, text = portionName, caloriesText = dishDescription)
        }
    }

    sealed class ContentType {
        /** No search yet: the meal's components and the recent portions. */
        data class Loaded(val items: List<FoodItem>, val recent: List<FoodItem>) : ContentType()
        data object InProgress : ContentType()
        data object Error : ContentType()
        sealed class Empty : ContentType(), SearchResult.Empty {
            data object Barcode : Empty(), SearchResult.Empty.Barcode
            data class Text(val onNoResults: ActionFlow<suspend () -> Unit>) : Empty(), SearchResult.Empty.Manual
        }
        data class Results(val items: List<FoodItem>, val searchType: SearchType) : ContentType()
    }

    /** A search's empty outcome as CalorieSearchContent reads it: by barcode, or by a typed (manual) query. */
    sealed interface SearchResult {
        sealed interface Empty : SearchResult {
            sealed interface Barcode : Empty
            sealed interface Manual : Empty
        }
    }

    enum class SearchType { BARCODE, TEXT, NONE }

    /**
     * The search content as the search screens draw it: the new screen's names, each under the old screen's name for
     * the same case (Suggestions is an Initial; Failure, NoResults and the barcode's Empty are Errors).
     */
    sealed class SearchState {
        data object Loading : SearchState()
        /** Before a search: the meal's suggestions ([items]) and the recent dishes. */
        sealed class Initial : SearchState() {
            abstract val items: List<FoodItem>
            abstract val recentItems: List<FoodItem>
        }
        data class Suggestions(val recent: List<FoodItem>, val suggested: List<FoodItem>) : Initial() {
            override val items: List<FoodItem> get() = suggested
            override val recentItems: List<FoodItem> get() = recent
        }
        /** A search found nothing ([empty]; a typed one's action suggests the food) or failed (null). */
        sealed class Error(val empty: SearchResult.Empty?) : SearchState()
        data object Failure : Error(null)
        open class NoResults(empty: SearchResult.Empty) : Error(empty)
        /** A barcode found nothing. */
        data object Empty : NoResults(ContentType.Empty.Barcode)
        data class Results(val items: List<FoodItem>, val type: SearchType) : SearchState() {
            val searchType: SearchType get() = type
        }
    }

    /** The sheet the no-results action opens: its title. */
    data class InfoSheet(val title: Int)

    enum class ScreenVariant { NO_CAMERA, AI, BASE }
}
