package com.jalvivo.obvibex.calorie.tracker.ui.search

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.ContentType
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.FoodItem
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The calorie tracker search screen over the state SearchViewStateMapper builds (written: the first
 * commit's SearchScreen draws two other forms of this state): the header with back, the first commit's
 * search bar and search content (CalorieSearchContent: the meal's components and recent dishes, the
 * loading indicator, the empty results or the results, each dish card adding itself to the logging list)
 * and the cart: closed, its button (with the first commit's added-food counter) opens it; open, it lists
 * the dishes and logs them. Back with dishes in the cart asks, in the first commit's DiscardChangesDialog,
 * to discard them or keep editing.
 */
@Composable
fun SearchStateScreen(viewState: CalorieTrackerSearchViewState) {
    val scope = rememberCoroutineScope()
    var query by rememberSaveable { mutableStateOf("") }
    var isCartOpen by rememberSaveable { mutableStateOf(false) }
    var isLeaving by rememberSaveable { mutableStateOf(false) }
    // Back with dishes in the cart asks whether to discard them or keep editing; without, it leaves.
    val onBack: () -> Unit = {
        if (viewState is CalorieTrackerSearchViewState.Loaded && viewState.loggingList.isNotEmpty()) {
            isLeaving = true
        } else {
            scope.launch { viewState.onBackButtonClick() }
        }
    }
    BackHandler(onBack = onBack)
    // The first commit's discard sheet: discard leaves without the cart's dishes; keep editing (or dismissing) stays.
    if (viewState is CalorieTrackerSearchViewState.Loaded) {
        DiscardChangesDialog(
            show = isLeaving,
            onKeepEditing = { isLeaving = false },
            onDiscard = { isLeaving = false; scope.launch { viewState.discardChangesAndGoBack() } },
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .statusBarsPadding(),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = {
                    if (viewState is CalorieTrackerSearchViewState.Loaded && viewState.loggingList.isEmpty()) {
                        scope.launch { viewState.onHeaderBackButtonClick() }
                    } else {
                        onBack()
                    }
                },
                modifier = Modifier.testTag("searchBackButton"),
            ) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
            }
            if (viewState is CalorieTrackerSearchViewState.Loaded) {
                Text(viewState.mealTypeNType, style = LocalAppTypography.current.headlineSmall)
            }
        }
        SearchBar(
            searchQuery = query,
            onValueChange = { text ->
                query = text
                scope.launch { viewState.onSearchInputChanged(text) }
            },
            onSearch = { text -> scope.launch { viewState.onSearchInputChanged(text) } },
            focusRequester = null,
        )
        if (viewState !is CalorieTrackerSearchViewState.Loaded) return@Column
        // The first commit's dish cards: the add button and a tap on the card both put the dish on the logging list.
        val keyboard = LocalSoftwareKeyboardController.current
        val onAdd: (CalorieTrackerSearchViewState.Dish, Int, Int) -> Unit = { item, _, _ ->
            scope.launch { viewState.onAddToLoggingList(item as FoodItem) }
        }
        val onCard: (CalorieTrackerSearchViewState.Dish, Int) -> Unit = { item, _ -> onAdd(item, 0, 0) }
        when (val content = viewState.content) {
            is ContentType.Loaded -> InitialResultsSection(content.items, content.recent, onAdd, onCard, { keyboard?.hide() }, 0.dp)
            ContentType.InProgress -> LoadingIndicator()
            ContentType.Error -> SectionTitle(stringResource(R.string.error_unknown_title))
            is ContentType.Empty -> EmptySearchResult(content) {
                if (content is ContentType.Empty.Text) scope.launch { content.onNoResults() }
            }
            // Barcode results are block 3, text results block 2, as the first commit's search numbers them.
            is ContentType.Results -> DishesColumn(
                dishes = content.items,
                index = if (content.searchType == CalorieTrackerSearchViewState.SearchType.BARCODE) 3 else 2,
                onAddClick = onAdd,
                onCardClick = onCard,
                onHideKeyboard = { keyboard?.hide() },
            )
        }
        if (viewState.loggingList.isNotEmpty()) {
            // The closed cart's button opens it; the open cart lists the dishes (a tap takes one off) and logs them.
            Column(modifier = Modifier.testTag("loggingList")) {
                if (isCartOpen) {
                    viewState.loggingList.forEach { item ->
                        FoodRow(item) { scope.launch { viewState.onRemoveFromLoggingList(item) } }
                    }
                }
                // The closed cart carries the first commit's added-food counter (CalorieSearchContent) on its corner.
                Box(modifier = Modifier.fillMaxWidth()) {
                    TextButton(
                        onClick = {
                            if (isCartOpen) {
                                scope.launch { viewState.addedFoodToLogIsClicked() }
                            } else {
                                isCartOpen = true
                                scope.launch { viewState.onAddFoodContainer() }
                            }
                        },
                        modifier = Modifier.fillMaxWidth().testTag(if (isCartOpen) "logFoodButton" else "addFoodContainerButton"),
                    ) {
                        Text(viewState.closedContainerButtonTitle)
                    }
                    if (!isCartOpen) AddedFoodAmountCounter(viewState.loggingList.size)
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        color = LocalAppColors.current.textSecondary,
    )
}

/** One dish: its name and the line under it; a tap adds it to (or, in the logging list, takes it off) the list. */
@Composable
private fun FoodRow(item: FoodItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .testTag("foodItem${item.dishPortion.dishId}"),
    ) {
        Text(item.text, color = LocalAppColors.current.textPrimary)
        Text(item.caloriesText, color = LocalAppColors.current.textSecondary)
    }
}
