package com.jalvivo.obvibex.calorie.tracker.ui.search

import actions.invoke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.ui.search2.SearchFieldComponents
import bottomsheet.SearchInfoBottomSheet
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.Dish
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.FoodItem
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

// The pieces CalorieSearchContent and the search screens (CalorieTrackerSearchScreenKt, CalorieTrackerSearchOldScreen)
// call in this package (written from those callers), drawn with CalorieSearchContent's own parts.

/** The food search field: [onSearch] gets the query when the keyboard's search key is pressed. */
@Composable
fun SearchAddCustomFoodInput(
    query: String,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester?,
) = SearchFieldComponents.SearchField(
    value = query,
    onValueChange = onValueChange,
    placeholderText = stringResource(R.string.calorie_tracker_search_food),
    modifier = modifier,
    onTrailingClick = onSearch,
    visualTransformation = focusRequester ?: remember { FocusRequester() },
)

/** The discard-or-keep-editing sheet's content (its compiled form, calorie.search.ui.DiscardChangesSheet, drawn). */
@Composable
fun ColumnScope.DiscardChangesSheet(onDiscard: () -> Unit, onKeepEditing: () -> Unit) =
    calorie.search.ui.DiscardChangesSheet(onDiscard, onKeepEditing).invoke(this)

/** Before a search: the recent dishes (block 0) and the meal's suggestions (block 1); a card reports its position in its block. */
@Composable
fun ColumnScope.SearchSuggestions(
    recent: List<FoodItem>,
    suggested: List<FoodItem>,
    onItemClick: (Dish, Int, Int) -> Unit,
    onAddClick: (Dish, Int) -> Unit,
    onScroll: () -> Unit,
    bottomPadding: Dp,
) = InitialResultsSection(
    suggestions = suggested,
    recent = recent,
    onAddClick = { dish, blockId, _ -> onAddClick(dish, blockId) },
    onCardClick = { dish, blockId -> onItemClick(dish, blockId, (if (blockId == 0) recent else suggested).indexOf(dish)) },
    onHideKeyboard = onScroll,
    bottomInset = bottomPadding,
)

/** A search's results as one block numbered [blockId]. */
@Composable
fun ColumnScope.SearchResults(
    items: List<FoodItem>,
    blockId: Int,
    onItemClick: (Dish, Int, Int) -> Unit,
    onAddClick: (Dish, Int) -> Unit,
    onScroll: () -> Unit,
    bottomPadding: Dp,
) = DishesColumn(
    dishes = items,
    index = blockId,
    onAddClick = { dish, block, _ -> onAddClick(dish, block) },
    onCardClick = { dish, block -> onItemClick(dish, block, items.indexOf(dish)) },
    onHideKeyboard = onScroll,
    bottomInset = bottomPadding,
)

/** The search in progress. */
@Composable
fun ColumnScope.SearchLoading() = LoadingIndicator()

/** The old screen's titled blocks of (block, title, dishes); the callbacks get the block and the dish's position in it. */
@Composable
fun ColumnScope.ResultsColumn(
    items: List<Triple<Int, String, List<FoodItem>>>,
    onItemAdd: (Int, CalorieTrackerDishPortion, Int) -> Unit,
    onItemClick: (Int, CalorieTrackerDishPortion) -> Unit,
    onKeyboardHide: () -> Unit,
    contentPadding: PaddingValues,
) = DishBlocksColumn(
    dishBlocks = items,
    onAddDishClick = { dish, block, position -> onItemAdd(block, (dish as FoodItem).dishPortion, position) },
    onCardClick = { dish, block -> onItemClick(block, (dish as FoodItem).dishPortion) },
    onHideKeyboard = onKeyboardHide,
    contentPadding = contentPadding,
)

/** The old screen's results as one block numbered [layoutMode]. */
@Composable
fun ColumnScope.SearchResults(
    items: List<FoodItem>,
    layoutMode: Int,
    onAddClick: (Int, CalorieTrackerDishPortion, Int) -> Unit,
    onCardClick: (Int, CalorieTrackerDishPortion) -> Unit,
    onHideKeyboard: () -> Unit,
) = DishesColumn(
    dishes = items,
    index = layoutMode,
    onAddClick = { dish, block, position -> onAddClick(block, (dish as FoodItem).dishPortion, position) },
    onCardClick = { dish, block -> onCardClick(block, (dish as FoodItem).dishPortion) },
    onHideKeyboard = onHideKeyboard,
)

/** A failed search. */
@Composable
fun ColumnScope.SearchFailure() = SearchError(CalorieTrackerSearchViewState.SearchState.Failure, null) {}

/** A search that found nothing; [onRequestClick] is a typed search's suggest-food button. */
@Composable
fun ColumnScope.SearchNoResults(state: CalorieTrackerSearchViewState.SearchState.NoResults, onRequestClick: () -> Unit) =
    SearchError(state, null, onRequestClick)

/** The old screen's leave-without-saving question: the first commit's discard sheet. */
@Composable
fun ExitConfirmationDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    DiscardChangesDialog(show, onKeepEditing = onDismiss, onDiscard = onConfirm)

/** The old screen's no-results sheet: [onAction] runs once it has hidden. */
@Composable
fun InfoDialog(sheet: CalorieTrackerSearchViewState.InfoSheet, onDismiss: () -> Unit, onAction: () -> Unit, isVisible: Boolean) =
    SearchInfoBottomSheet(sheet, onDismiss, onHidden = onAction, visible = isVisible)

/** A barcode that found nothing. */
@Composable
fun ColumnScope.SearchEmpty() = EmptySearchResult(CalorieTrackerSearchViewState.ContentType.Empty.Barcode) {}

/** A typed search that found nothing ([onAction] is its suggest-food button), or a failed search. */
@Composable
fun ColumnScope.SearchError(state: CalorieTrackerSearchViewState.SearchState.Error, modifier: Modifier?, onAction: () -> Unit) {
    val empty = state.empty
    if (empty != null) {
        EmptySearchResult(empty, modifier ?: Modifier, onAction)
    } else {
        Column(modifier = (modifier ?: Modifier).weight(1f).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.error_unknown_title), color = LocalAppColors.current.textSecondary, textAlign = TextAlign.Center)
            Spacer(Modifier.weight(1.377f))
        }
    }
}

/**
 * The cart over the search while dishes are picked: closed, a card with its button (opening it) and the
 * added-food counter; open ([isExpanded]), it fills the screen ([maxWidth] by [maxHeight]), shows the dishes (the old
 * screen's LoggingList) and its button logs them. [isHighlighted] raises its shadow; [onExpandedChange] reports opening and
 * closing.
 */
@Composable
fun SelectedItemsPanel(
    state: CalorieTrackerSearchViewState.Loaded,
    maxHeight: Float,
    maxWidth: Float,
    isHighlighted: Boolean,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    scope: CoroutineScope,
) {
    DraggableShadowBox(
        modifier = Modifier.fillMaxWidth(),
        minValue = maxHeight,
        maxValue = 150f,
        startValue = maxWidth,
        endValue = maxWidth - 40f,
        shadowOffset = 24.dp,
        shadowRadius = 20.dp,
        expanded = isExpanded,
        progress = if (isHighlighted) 16.dp else 8.dp,
        enabled = !isExpanded,
    ) { modifier, progress, setExpanded ->
        // A drag that closes the open cart reports it closed once it has settled.
        var hasOpened by remember { mutableStateOf(false) }
        LaunchedEffect(progress == 1f, progress == 0f) {
            if (progress == 1f) hasOpened = true
            if (progress == 0f && hasOpened) {
                hasOpened = false
                onExpandedChange(false)
            }
        }
        Column(modifier = modifier.background(LocalAppColors.current.backgroundPrimary).testTag("loggingList")) {
            if (isExpanded) {
                IconButton(onClick = { setExpanded(false); onExpandedChange(false) }) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.common_close_button))
                }
                // The picked dishes as the old screen's chips: the close icon takes one off, a tap opens it.
                LoggingList(
                    items = state.items,
                    onItemClick = { portion -> scope.launch { state.dishRemoved(CalorieTrackerSearchViewState.RemoveDishEvent(portion)) } },
                    onItemAction = { portion ->
                        scope.launch { state.dishEditClicked(CalorieTrackerSearchViewState.EditDishEvent(portion, EditMealType.EDIT_LOGGING, null)) }
                    },
                    modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
                )
            } else {
                Spacer(Modifier.weight(1f))
            }
            Box(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                TextButton(
                    onClick = {
                        if (isExpanded) {
                            scope.launch { state.addedFoodToLogIsClicked() }
                        } else {
                            setExpanded(true)
                            onExpandedChange(true)
                            scope.launch { state.onAddFoodContainer() }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().testTag(if (isExpanded) "logFoodButton" else "addFoodContainerButton"),
                ) {
                    Text(state.closedContainerButtonTitle)
                }
                if (!isExpanded) AddedFoodAmountCounter(state.items.size)
            }
        }
    }
}
