/*
 * Builds the calorie tracker's food search screen in Jetpack Compose. The screen has a toolbar, a
 * search field, a horizontal row of chips for dishes already selected, a body that switches on the
 * search state, and an accept button. Most user actions become a call on one of the view state's
 * action handlers, launched in a coroutine scope tied to the screen. The composables keep only
 * UI-local state, such as the typed query and the dialog flags. Leaving the screen goes straight
 * through when nothing is selected and otherwise asks for confirmation first.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import toolbar.AppToolbar as AppBar
import buttons.PrimaryButton
import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.workoutme.R
import dividers.AppDivider
import kotlinx.coroutines.launch
import app.compose2.LocalLocale as LocalLocaleProvider
import overlay.ProgressOverlay
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchAddCustomFoodInput as SearchTextField
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import appbar.ToolbarNavigation
import appbar.ToolbarStyle
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import uiutils.stringRes

/**
 * Two tiles side by side, one for barcode scan and one for AI scan, each forwarding its click to
 * its callback. The Row's intrinsic max height, together with fillMaxHeight on each tile, makes
 * both tiles as tall as the taller one, so a two-line label on one side does not leave the other
 * shorter.
 */
@Composable
fun ScanOptions(
    onScanBarcodeClick: () -> Unit,
    onScanWithAiClick: () -> Unit,
    showNewFeatureLabel: Boolean,
    modifier: Modifier = Modifier,
) {
    // This locale comes from the app's provider, so the label below is upper-cased by the app's
    // language rules rather than the device default.
    val locale = LocalLocaleProvider.current.locale
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
    ) {
        // The clip comes before clickable so the press ripple stays inside the rounded corners.
        // Both tiles use weight 1f, so they split equally the width left after the 12 dp spacer.
        Column(
            modifier = Modifier
                .testTag("scanBarcodeButtonTestTag")
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, AppTheme.colors.divider, RoundedCornerShape(12.dp))
                .clickable(onClick = onScanBarcodeClick)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_barcode_scanner_new),
                contentDescription = "Barcode scanner icon",
                tint = AppTheme.colors.iconPrimary
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = stringRes(R.string.calorie_tracker_scan_barcode),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.bodySmall
            )
        }

        Spacer(Modifier.size(12.dp))

        // A Box wraps the AI tile so the optional label can be aligned to the tile's corner and
        // drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, AppTheme.colors.divider, RoundedCornerShape(12.dp))
                    .clickable(onClick = onScanWithAiClick)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = "AI meal scanner icon",
                    tint = AppTheme.colors.iconPrimary
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringRes(R.string.calorie_tracker_scan_with_ai),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodySmall
                )
            }

            // The offset of 4 dp right and 4 dp up makes the label overlap the tile's top-end
            // corner rather than sit inside it.
            if (showNewFeatureLabel) {
                Box(
                    modifier = Modifier
                        .testTag("newFeatureLabelTestTag")
                        .align(Alignment.TopEnd)
                        .offset(x = 4.dp, y = (-4).dp)
                        .background(AppTheme.colors.labelBackground, RoundedCornerShape(4.dp))
                        .border(1.dp, AppTheme.colors.labelBorder, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = stringRes(R.string.calorie_tracker_new_label).uppercase(
                            locale
                        ),
                        color = AppTheme.colors.labelText,
                        style = AppTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

/**
 * Entry point for the screen: it reads everything from the view state and reports actions back
 * through the state's handlers.
 */
@Composable
fun CalorieTrackerSearchOldScreen(viewState: CalorieTrackerSearchViewState) {
    // Keyed on Unit, so the opened event fires once when the screen first enters composition. It
    // runs even while the state is not Loaded, because it sits above the early return.
    LaunchedEffect(Unit) {
        viewState.screenOpened.action()
    }
    // Until the state is Loaded nothing else is drawn, including the overlay and the dialogs.
    if (viewState !is CalorieTrackerSearchViewState.Loaded) return

    val coroutineScope = rememberCoroutineScope()
    // The exit dialog flag uses plain remember and is lost on a configuration change, while the
    // info dialog flag is saved and survives one.
    var showExitDialog by remember { mutableStateOf(false) }
    var showInfoDialog by rememberSaveable { mutableStateOf(false) }
    // Shared between the search field and the info dialog, so the dialog's action can move focus
    // back to the field.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding()
    ) {
        val screenVariant = viewState.screenVariant
        val searchState = viewState.searchState
        AppBar(
            title = viewState.title,
            navigation = ToolbarNavigation.Icon(
                painterResource(R.drawable.ic_back),
                localizedString(R.string.a11y_back),
                {
                    // Same rule as the system back handler at the end: with no selected dishes the
                    // exit is confirmed at once, otherwise the confirmation dialog is shown.
                    if (viewState.selectedDishes.isEmpty()) {
                        coroutineScope.launch { viewState.exitDialogConfirmed.action() }
                    } else {
                        showExitDialog = true
                    }
                },
                true
            ),
            style = ToolbarStyle.Plain
        )

        // Saved across configuration changes. The screen owns the text, and the view state only
        // hears about it on submit or when it is cleared.
        var query by rememberSaveable { mutableStateOf("") }
        // The initial state shows suggestions, so a leftover query is cleared.
        KeyedEffect(searchState) {
            if (viewState.searchState is CalorieTrackerSearchViewState.SearchState.Initial) {
                query = ""
            }
        }

        // The scan icon in the field shows only for the base variant and only while the field is
        // empty, so it disappears as soon as typing starts.
        val showScan = query.isEmpty() && screenVariant == CalorieTrackerSearchViewState.ScreenVariant.BASE
        // For the AI variant the scan tiles are shown in the initial sections instead.
        val showLabel = screenVariant == CalorieTrackerSearchViewState.ScreenVariant.AI
        val keyboard = LocalSoftwareKeyboardController.current

        SearchField(
            query = query,
            onQueryChange = {
                query = it
                if (it.isEmpty()) {
                    // Clearing the field submits an empty query right away, so the state can
                    // return to its initial content without the user pressing search.
                    coroutineScope.launch { viewState.querySubmitted.action("") }
                }
            },
            onSearch = { coroutineScope.launch { viewState.querySubmitted.action(it) } },
            showScan = showScan,
            onCancel = {
                coroutineScope.launch {
                    // The field's cancel callback dispatches the barcode scan action, the same one
                    // the scan tile uses.
                    viewState.scanBarcodeClicked.action()
                }
            },
            focusRequester = focusRequester
        )
        // A chip's delete maps to dish removal, and a tap on the chip opens the edit flow for
        // logging with no item id.
        LoggingList(
            items = viewState.selectedDishes,
            onItemClick = { dish ->
                coroutineScope.launch {
                    viewState.dishRemoved.action(CalorieTrackerSearchViewState.RemoveDishEvent(dish))
                }
            },
            onItemAction = { dish ->
                coroutineScope.launch {
                    viewState.dishEditClicked.action(
                        CalorieTrackerSearchViewState.EditDishEvent(
                            dish = dish,
                            mealType = EditMealType.EDIT_LOGGING,
                            itemId = null
                        )
                    )
                }
            }
        )
        AppDivider(color = LocalAppColors.current.divider)

        // These local helpers are passed on as function references. The suggestions version leaves
        // the keyboard alone, while the results version hides it before adding.
        fun addClicked(position: Int, dish: CalorieTrackerDishPortion, amount: Int) {
            coroutineScope.launch { viewState.addDishClicked.action(dish, position, amount) }
        }

        fun resultsAddClicked(position: Int, dish: CalorieTrackerDishPortion, amount: Int) {
            keyboard?.hide()
            coroutineScope.launch { viewState.addDishClicked.action(dish, position, amount) }
        }

        fun listingCardClicked(position: Int, dish: CalorieTrackerDishPortion) {
            coroutineScope.launch { viewState.dishCardClicked.action(dish, position) }
        }

        fun hideKeyboard() {
            keyboard?.hide()
        }

        fun scanBarcodeClicked() {
            coroutineScope.launch { viewState.scanBarcodeClicked.action() }
        }

        // Exactly one body is shown for each search state. Initial shows the scan tiles and
        // sections, and NoResults offers a request that opens the info dialog.
        when (searchState) {
            CalorieTrackerSearchViewState.SearchState.Loading -> SearchLoading()
            CalorieTrackerSearchViewState.SearchState.Failure -> SearchFailure()
            is CalorieTrackerSearchViewState.SearchState.Initial -> SearchSections(
                suggestions = searchState.items,
                recent = searchState.recentItems,
                onAddClick = ::addClicked,
                onListingClick = ::listingCardClicked,
                onKeyboardHide = ::hideKeyboard,
                showScan = showLabel,
                onScanClick = ::scanBarcodeClicked,
                onScanAiClick = {
                    coroutineScope.launch {
                        viewState.scanWithAiClicked.action()
                    }
                },
                showNewFeatureLabel = viewState.isBusy
            )
            is CalorieTrackerSearchViewState.SearchState.NoResults -> SearchNoResults(
                searchState,
                onRequestClick = { showInfoDialog = true }
            )
            is CalorieTrackerSearchViewState.SearchState.Results -> {
                // Barcode results use their own layout mode.
                val layoutMode = when (searchState.searchType) {
                    // The barcode search type passes layout mode 3 to SearchResults and every
                    // other type passes 2; SearchResults decides what the numbers mean.
                    CalorieTrackerSearchViewState.SearchType.BARCODE -> 3
                    else -> 2
                }
                SearchResults(
                    items = searchState.items,
                    layoutMode = layoutMode,
                    onAddClick = ::resultsAddClicked,
                    onCardClick = ::listingCardClicked,
                    onHideKeyboard = ::hideKeyboard
                )
            }
        }

        // Enabled only while at least one dish is selected; accept is dispatched with false.
        PrimaryButton(
            text = viewState.acceptButtonText,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                .testTag("calorieTrackerSearchAcceptButtonTestTag"),
            enabled = viewState.selectedDishes.isNotEmpty(),
            onClick = { coroutineScope.launch { viewState.acceptClicked.action(false) } }
        )
    }

    // Emitted after the Column, so the overlay and both dialogs are drawn over the screen content.
    ProgressOverlay(viewState.progress, color = LocalAppColors.current.overlay)

    // Dismissing only resets the local flag, and the dialog's action moves focus back to the
    // search field.
    InfoDialog(
        viewState.infoDialog,
        onDismiss = { showInfoDialog = false },
        onAction = { focusRequester.requestFocus() },
        isVisible = showInfoDialog
    )

    // Both buttons close the dialog locally first and then report confirm or dismiss to the view
    // state.
    ExitConfirmationDialog(
        showExitDialog,
        onConfirm = {
            showExitDialog = false
            coroutineScope.launch { viewState.exitDialogConfirmed.action() }
        },
        onDismiss = {
            showExitDialog = false
            coroutineScope.launch { viewState.exitDialogDismissed.action() }
        }
    )

    // Intercepts system back with the same rule as the toolbar arrow, so both routes behave alike.
    BackHandler {
        if (viewState.selectedDishes.isEmpty()) {
            coroutineScope.launch { viewState.exitDialogConfirmed.action() }
        } else {
            showExitDialog = true
        }
    }
}

/**
 * Initial content: optional scan tiles, then up to two titled sections passed to ResultsColumn.
 * When both lists are empty, a weighted spacer takes the free height instead, which pushes
 * whatever the parent column places after this down to the bottom.
 */
@Composable
fun ColumnScope.SearchSections(
    suggestions: List<CalorieTrackerSearchViewState.FoodItem>,
    recent: List<CalorieTrackerSearchViewState.FoodItem>,
    onAddClick: (Int, CalorieTrackerDishPortion, Int) -> Unit,
    onListingClick: (Int, CalorieTrackerDishPortion) -> Unit,
    onKeyboardHide: () -> Unit,
    showScan: Boolean,
    onScanClick: () -> Unit,
    onScanAiClick: () -> Unit,
    showNewFeatureLabel: Boolean,
) {
    val isEmptySuggestions = suggestions.isEmpty()
    val isEmptyRecentList = recent.isEmpty()

    if (showScan) {
        ScanOptions(
            onScanBarcodeClick = onScanClick,
            onScanWithAiClick = onScanAiClick,
            showNewFeatureLabel = showNewFeatureLabel,
        )
        Spacer(Modifier.height(8.dp))
    }

    if (isEmptySuggestions && isEmptyRecentList) {
        Spacer(modifier = Modifier.weight(1f))
    } else {
        val suggestionsTitle = stringRes(R.string.calorie_tracker_new_suggestions)
        val recentTitle = stringRes(R.string.calorie_tracker_new_recent)
        // Recent comes before suggestions, and each is tagged with a fixed key, 0 or 1. An empty
        // list adds no section. For example, with no recent items and three suggestions, the list
        // holds a single entry: (1, suggestions title, three items).
        val results = buildList {
            if (!isEmptyRecentList) {
                add(Triple(0, recentTitle, recent))
            }

            if (!isEmptySuggestions) {
                add(Triple(1, suggestionsTitle, suggestions))
            }
        }

        // Top padding is 24 dp without scan tiles and 16 dp with them, since the tiles already add
        // an 8 dp spacer below themselves.
        ResultsColumn(
            items = results,
            onItemAdd = onAddClick,
            onItemClick = onListingClick,
            onKeyboardHide = onKeyboardHide,
            contentPadding = PaddingValues(top = if (!showScan) 24.dp else 16.dp, bottom = 40.dp)
        )
    }
}

/**
 * Shows one selected dish as a rounded chip with its name, its amount in brackets and a remove
 * icon. Tapping the chip and tapping the icon report different callbacks, each with the dish
 * portion.
 */
@Composable
fun DishChip(
    dish: CalorieTrackerSearchViewState.FoodItem,
    onDelete: (CalorieTrackerDishPortion) -> Unit,
    onClick: (CalorieTrackerDishPortion) -> Unit,
    modifier: Modifier,
) {
    // The background takes its own shape, and the clip that follows keeps the click ripple inside
    // the same 18 dp rounded outline.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .testTag("DishChipsTestTag")
            .semantics { contentDescription = dish.name }
            .heightIn(min = 36.dp)
            .background(LocalAppColors.current.chipBackground, RoundedCornerShape(18.dp))
            .clip(RoundedCornerShape(18.dp))
            .clickable { onClick(dish.portion) }
            .padding(start = 16.dp, end = 10.dp),
    ) {
        val layoutDirection = LocalLayoutDirection.current
        val value = dish.name
        // Long names are cut to 12 characters, the ellipsis goes on the reading end.
        val name = if (value.length > 12) {
            // Example: a 22-character name such as "Chicken breast grilled" becomes "Chicken
            // brea...". Names of 12 characters or fewer are shown unchanged.
            value.take(12) + "..."
        } else value
        Text(
            text = name,
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(Modifier.width(2.dp))
        // The test tags below embed the full trimmed name, not the shortened one, so tests can
        // address a chip by its dish name.
        Text(
            text = "(" + dish.amount + ")",
            modifier = Modifier.testTag("%sDishWeightChipsTestTag".format(value.trim())),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(Modifier.width(2.dp))
        // The icon has its own clickable, so it reports onDelete while the rest of the chip
        // reports onClick.
        Icon(
            painter = painterResource(R.drawable.ic_close_small),
            contentDescription = "Remove dish icon",
            modifier = Modifier
                .clip(CircleShape)
                .clickable { onDelete(dish.portion) }
                .testTag("%sDishChipsDeleteButtonTestTag".format(value.trim())),
            tint = LocalAppColors.current.iconSecondary
        )
    }
}

/**
 * Horizontal row of chips for the selected dishes. onItemClick is wired to each chip's delete, and
 * onItemAction to a tap on the chip.
 */
@Composable
fun LoggingList(
    items: List<CalorieTrackerSearchViewState.FoodItem>,
    onItemClick: (CalorieTrackerDishPortion) -> Unit,
    onItemAction: (CalorieTrackerDishPortion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animated on emptiness only, so the transition plays when the row appears or vanishes, not
    // when a chip is added to a list that already has chips. An empty list renders nothing.
    AnimatedContent(
        targetState = items.isEmpty(),
        modifier = modifier,
        label = "logging list"
    ) { isLoggingEmpty ->
        if (!isLoggingEmpty) {
            LazyRow {
                items(items) { item ->
                    DishChip(
                        dish = item,
                        onDelete = onItemClick,
                        onClick = onItemAction,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}

/**
 * A search text field with an optional trailing barcode icon whose click calls onCancel.
 */
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    showScan: Boolean,
    onCancel: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // animateContentSize smooths the change in width when the icon enters or leaves.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .animateContentSize()
    ) {
        // Weight 1f lets the text field take all the width the icon does not use.
        SearchTextField(
            query,
            onQueryChange,
            onSearch,
            Modifier
                .weight(1f)
                .height(56.dp),
            focusRequester
        )
        // Visibility follows showScan, which the caller turns off once a query is typed.
        AnimatedVisibility(visible = showScan) {
            IconButton(onClick = onCancel) {
                Icon(
                    painter = painterResource(R.drawable.ic_barcode_scanner_new),
                    contentDescription = null
                )
            }
        }
    }
}
