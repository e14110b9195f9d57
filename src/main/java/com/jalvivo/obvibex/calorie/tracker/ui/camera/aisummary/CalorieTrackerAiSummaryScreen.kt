package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.AiSummaryBottomSheetContent
import aisummary.AiSummaryComposables
import aisummary.BottomSheetContent
import aisummary.LazyColumnContentBuilder
import aisummary.LogFoodButtonContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState.Loaded.BackNavigationDestination
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.workoutme.R

/**
 * The AI summary screen (CalorieTrackerAiSummaryFragment's content; written from its callers, which
 * hand it the view state alone): the loading screen with the exit until the summary is loaded;
 * then the icon button (opening the delete, leave-logging or leave-editing sheet where it asks first)
 * over the first commit's list (LazyColumnContentBuilder): the food summary (AiSummaryLoadedItem), the
 * header, the dish rows (AiSummaryItemsContent), the add-more row and the feedback banner; the log
 * button over the list's foot.
 */
@Composable
fun CalorieTrackerAiSummaryScreen(viewState: CalorieTrackerAiSummaryViewState) {
    when (viewState) {
        is CalorieTrackerAiSummaryViewState.Loading -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(onClick = { viewState.onExitClick.action() }, modifier = Modifier.align(Alignment.End)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
            LazyColumn { item(content = AiSummaryComposables.aiSummaryHeader) }
        }

        is CalorieTrackerAiSummaryViewState.Loaded -> {
            LaunchedEffect(Unit) { viewState.onScreenShown.action() }
            val scope = rememberCoroutineScope()
            // The banner's selection as the summary has it, until the banner changes it; the sheets' flags; where
            // leaving goes back to (a scan's summary to the search, a food score's meal to the tracker).
            val feedbackSelection = remember(viewState.feedbackBannerSelection) { mutableStateOf(viewState.feedbackBannerSelection) }
            val deleteSheetOpen = remember { mutableStateOf(false) }
            val leaveEditingOpen = remember { mutableStateOf(false) }
            val leaveLoggingOpen = remember { mutableStateOf<Any?>(false) }
            val leaveDestination = remember(viewState.source) {
                mutableStateOf(if (viewState.source == AiSummarySource.FOOD_SCORE) BackNavigationDestination.CALORIE_TRACKER else BackNavigationDestination.SEARCH)
            }
            val listState = rememberLazyListState()
            // The dish rows' focus and scroll requesters by dish key, the dish whose weight has focus, and whether
            // the last dish shown was taken out (AiSummaryItemsContent's effects keep them).
            val focusRequesters = remember { HashMap<String, FocusRequester>() }
            val bringIntoViewRequesters = remember { HashMap<String, BringIntoViewRequester>() }
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current
            val selectedDishId = remember { mutableStateOf("") }
            val lastDishRemoved = remember { mutableStateOf(false) }
            // The feedback item's selection holder holds no answer as null, as the banner does.
            @Suppress("UNCHECKED_CAST")
            val bannerSelection = feedbackSelection as MutableState<AiFeedbackBannerSelection>
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The trash asks before deleting; an unsaved scan's close asks before its dishes are
                    // discarded; a saved meal changed since asks before the changes are left.
                    IconButton(modifier = Modifier.align(Alignment.End), onClick = {
                        when {
                            viewState.primaryButtonIconRes == R.drawable.ic_delete_trash -> deleteSheetOpen.value = true
                            !viewState.isSaved -> leaveLoggingOpen.value = true
                            viewState.hasChangedFromAiModel -> leaveEditingOpen.value = true
                            else -> viewState.onPrimaryButtonClick.action()
                        }
                    }) {
                        Icon(painterResource(viewState.primaryButtonIconRes), contentDescription = null)
                    }
                    // The first commit's list (LazyColumnContentBuilder): image, header, dishes, add more, feedback.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 120.dp),
                    ) {
                        with(
                            LazyColumnContentBuilder(
                                viewState, listState, focusRequesters, bringIntoViewRequesters, scope, keyboardController,
                                focusManager, selectedDishId, lastDishRemoved, bannerSelection,
                            )
                        ) { invoke() }
                    }
                }
                AnimatedVisibility(visible = !viewState.isProcessing, modifier = Modifier.align(Alignment.BottomCenter)) {
                    with(LogFoodButtonContent(viewState, scope)) { invoke() }
                }
                BottomSheet(visible = deleteSheetOpen.value, onDismissRequest = { deleteSheetOpen.value = false }) {
                    with(AiSummaryBottomSheetContent(scope, viewState, deleteSheetOpen)) { Content() }
                }
                BottomSheet(visible = leaveEditingOpen.value, onDismissRequest = { leaveEditingOpen.value = false }) {
                    // The dialog hands its flag and destination on to its Java tap handlers untyped.
                    @Suppress("UNCHECKED_CAST")
                    AiSummaryBottomSheetContent(
                        scope, viewState,
                        leaveEditingOpen as MutableState<AiFeedbackBannerSelection>,
                        leaveDestination as MutableState<AiFeedbackBannerSelection>,
                    )
                }
                BottomSheetContent(viewState.copy(isLeaveLoggingSheetOpen = leaveLoggingOpen.value == true), scope, leaveLoggingOpen, leaveLoggingOpen)()
            }
        }
    }
}

/** The summary's loading screen (written from its caller, AiSummaryComposables' header): a progress indicator. */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxWidth().padding(top = 32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
