/*
 * Builds the calorie tracker food search screen. SearchScreen chooses between this layout and the
 * old screen. SearchScaffold stacks a toolbar, a search bar and a body picked from the view
 * state's searchState, and SearchSheetContent slides a selected-items panel over the bottom. Every
 * user action is handed back to the Loaded view state in a coroutine launched on one remembered
 * scope. Back presses from the system or the toolbar open a discard dialog while any item is
 * selected, and each row's numeric block id is turned into a logging type by
 * loggingTypeFromBlockId.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import appbar.ToolbarNavigation
import appbar.ToolbarStyle
import bottomsheet.SearchInfoBottomSheet
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.workoutme.R
import dividers.AppDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import snackbar.MessageSnackbar
import app.theme.colorsLocal as LocalAppColors
import toolbar.AppToolbar

@Composable
private fun SearchScaffold(state: CalorieTrackerSearchViewState, startPadding: Float, endPadding: Float) {
    // Whether the selected-items panel is expanded. It is saveable so it survives recreation, and
    // the panel sets it through onItemClick.
    var isSheetExpanded by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so it runs once on entering composition. It collapses the panel if the screen
    // starts Loaded with no selected items, and later changes to items never re-run it.
    LaunchedEffect(Unit) {
        if (state is CalorieTrackerSearchViewState.Loaded && state.items.isEmpty()) {
            isSheetExpanded = false
        }
    }

    // Everything below needs a Loaded state, so any other state draws nothing.
    if (state !is CalorieTrackerSearchViewState.Loaded) return

    val scope = rememberCoroutineScope()
    var showDiscardDialog by remember { mutableStateOf(false) }
    var showInfoSheet by remember { mutableStateOf(false) }
    // Not saveable, so after recreation onInfoSheetShown can be reported again.
    var wasInfoSheetShown by remember { mutableStateOf(false) }

    // Reports the info sheet at most once per composition. For example, open, dismiss and open
    // again gives a single onInfoSheetShown call.
    LaunchedEffect(showInfoSheet) {
        if (showInfoSheet && !wasInfoSheetShown) {
            wasInfoSheetShown = true
            state.onInfoSheetShown()
        }
    }

    val focusRequester = remember { FocusRequester() }

    // Same rule as the toolbar back icon: with selected items the user is asked before leaving,
    // and with none the screen leaves at once.
    BackHandler {
        if (state.items.isNotEmpty()) {
            showDiscardDialog = true
        } else {
            scope.launch { state.onBackClick() }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundPrimary)
                .statusBarsPadding(),
        ) {
            AppToolbar(
                title = state.title,
                navigation = ToolbarNavigation.Icon(
                    painterResource(R.drawable.ic_back),
                    localizedString(R.string.a11y_back),
                    {
                        if (state.items.isNotEmpty()) {
                            showDiscardDialog = true
                        } else {
                            scope.launch { state.onBackClick() }
                        }
                    },
                    true,
                ),
                style = ToolbarStyle.Plain,
            )

            // Local copy of the query, so typed text shows immediately before the view state
            // catches up.
            var searchText by rememberSaveable { mutableStateOf("") }
            // Each time searchState changes, the field is reset to the state's searchString, which
            // overwrites anything typed since.
            LaunchedEffect(state.searchState) {
                searchText = state.searchString
            }

            val keyboardController = LocalSoftwareKeyboardController.current
            SearchBar(
                searchText,
                { text ->
                    searchText = text
                    // Every keystroke launches its own onQueryChange, with no cancelling or
                    // debouncing here.
                    scope.launch { state.onQueryChange(text) }
                },
                { text -> scope.launch { state.onSearch(text) } },
                focusRequester,
            )
            Spacer(Modifier.height(16.dp))
            AppDivider(color = LocalAppColors.current.divider)

            // Picks the body from searchState. The Suggestions and Results lists get 170.dp bottom
            // padding while the selected-items panel is shown, and 0.dp when nothing is selected.
            when (val searchState = state.searchState) {
                CalorieTrackerSearchViewState.SearchState.Loading -> SearchLoading()
                CalorieTrackerSearchViewState.SearchState.Empty -> SearchEmpty()
                is CalorieTrackerSearchViewState.SearchState.Suggestions -> SearchSuggestions(
                    searchState.recent,
                    searchState.suggested,
                    { item, blockId, position ->
                        keyboardController?.hide()
                        // Hides the keyboard before opening the item. The row's block id becomes
                        // the logging type, so an id outside 0 to 3 throws inside this coroutine.
                        scope.launch { state.onItemClick(item, loggingTypeFromBlockId(blockId), position) }
                    },
                    { item, blockId ->
                        scope.launch { state.onAddClick(item, loggingTypeFromBlockId(blockId)) }
                    },
                    { keyboardController?.hide() },
                    if (state.items.isNotEmpty()) 170.dp else 0.dp,
                )
                is CalorieTrackerSearchViewState.SearchState.Error -> SearchError(searchState, null) {
                    // The error's action opens the info sheet, which also triggers the one-time
                    // onInfoSheetShown report.
                    showInfoSheet = true
                }
                is CalorieTrackerSearchViewState.SearchState.Results -> SearchResults(
                    items = searchState.items,
                    // Block id 3 marks barcode results, 2 marks text search results
                    blockId = when (searchState.type) {
                        CalorieTrackerSearchViewState.SearchType.BARCODE -> 3
                        else -> 2
                    },
                    onItemClick = { item, blockId, position ->
                        keyboardController?.hide()
                        scope.launch { state.onItemClick(item, loggingTypeFromBlockId(blockId), position) }
                    },
                    onAddClick = { item, blockId ->
                        scope.launch { state.onAddClick(item, loggingTypeFromBlockId(blockId)) }
                    },
                    onScroll = { keyboardController?.hide() },
                    bottomPadding = if (state.items.isNotEmpty()) 170.dp else 0.dp,
                )
            }
        }

        // Placed after the Column in the same Box, so the panel is drawn over the lists.
        SearchSheetContent(
            state = state,
            scope = scope,
            startPadding = startPadding,
            endPadding = endPadding,
            isVisible = isSheetExpanded,
            onItemClick = { isSheetExpanded = it },
        )

        MessageSnackbar(
            message = state.message,
            backgroundColor = LocalAppColors.current.snackbarBackground,
        )

        // Both choices close the dialog first and then hand the decision to the state.
        DiscardChangesDialog(
            showDiscardDialog,
            onDiscard = {
                showDiscardDialog = false
                scope.launch { state.onDiscardConfirmed() }
            },
            onKeepEditing = {
                showDiscardDialog = false
                scope.launch { state.onDiscardDismissed() }
            },
        )

        // When the sheet finishes hiding, focus returns to the search bar through the
        // FocusRequester shared with SearchBar.
        SearchInfoBottomSheet(
            sheet = state.infoSheet,
            onDismiss = { showInfoSheet = false },
            onHidden = { focusRequester.requestFocus() },
            visible = showInfoSheet,
        )
    }
}

@Composable
fun SearchScreen(
    viewState: CalorieTrackerSearchViewState,
) {
    // A true isLoading() selects the new scaffold, and any other result falls back to
    // CalorieTrackerSearchOldScreen.
    if (viewState.isLoading()) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The box's maximum width and height, as plain dp floats, are passed in as
            // startPadding and endPadding.
            SearchScaffold(viewState, maxWidth.value, maxHeight.value)
        }
    } else {
        CalorieTrackerSearchOldScreen(viewState = viewState)
    }
}

@Composable
private fun BoxScope.SearchSheetContent(
    state: CalorieTrackerSearchViewState.Loaded,
    scope: CoroutineScope,
    startPadding: Float,
    endPadding: Float,
    isVisible: Boolean,
    onItemClick: (Boolean) -> Unit,
) {
    // Set when the selection goes from empty to non-empty and never cleared here. It is not
    // saveable, so it goes back to false on recreation.
    var isHighlighted by remember { mutableStateOf(false) }
    // Saveable, so an empty-to-filled transition is judged against the state held before
    // recreation.
    var wasEmpty by rememberSaveable { mutableStateOf(state.items.isEmpty()) }

    // Re-runs only when emptiness flips. For example, when items go from 0 to 1 the key goes from
    // true to false, wasEmpty is true and the panel is highlighted. Going from 1 to 2 leaves the
    // key unchanged, so nothing runs.
    LaunchedEffect(state.items.isEmpty()) {
        if (wasEmpty && state.items.isNotEmpty()) {
            isHighlighted = true
        }
        wasEmpty = state.items.isEmpty()
    }

    // The panel is composed only while something is selected. Enter and exit each take 400 ms,
    // fading and sliding by the panel's full height from and to the bottom edge.
    AnimatedVisibility(
        visible = state.items.isNotEmpty(),
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it },
        exit = fadeOut(tween(400)) + slideOutVertically(tween(400)) { it },
    ) {
        SelectedItemsPanel(state, endPadding, startPadding, isHighlighted, isVisible, onItemClick, scope)
    }
}

/**
 * Maps list block ids to logging types: 0 is recent, 1 is suggestions, 2 is search and 3 is
 * barcode. Any other id throws IllegalStateException, which propagates out of the launched click
 * handler.
 */
fun loggingTypeFromBlockId(id: Int): CalorieTrackerLoggingType =
    when (id) {
        0 -> CalorieTrackerLoggingType.RECENT
        1 -> CalorieTrackerLoggingType.SUGGESTIONS
        2 -> CalorieTrackerLoggingType.SEARCH
        3 -> CalorieTrackerLoggingType.BARCODE
        else -> throw IllegalStateException("Unknown block id: $id")
    }
