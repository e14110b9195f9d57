package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.AddMoreButtonItem
import aisummary.AiSummaryBottomSheetContent
import aisummary.AiSummaryComposables
import aisummary.AiSummaryFeedbackItem
import aisummary.AiSummaryLoadedItem
import aisummary.BottomSheetContent
import aisummary.LogFoodButtonContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * over the list in the first commit's order: the food summary (AiSummaryLoadedItem), the header,
 * the dishes, the add-more row and the feedback banner; the log button over the list's foot.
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
                    // The first commit's order (LazyColumnContentBuilder): image, header, dishes, add more, feedback.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 120.dp),
                    ) {
                        item(key = viewState.imageUrl, contentType = "image") { AiSummaryLoadedItem(viewState, listState)(this) }
                        item(content = AiSummaryComposables.aiSummaryHeader)
                        // Until the first commit's AiSummaryItemsContent is built: each dish with its amount and
                        // calories (a check marks it to be taken out).
                        items(viewState.items, key = { it.uniqueId }) { item ->
                            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(checked = item.isDeleted, onCheckedChange = { viewState.onDishSelectionChange.action() })
                                Text(item.name, modifier = Modifier.weight(1f))
                                Text("${item.amount} ${item.suffix}")
                                Text(item.calories, modifier = Modifier.padding(start = 8.dp))
                            }
                        }
                        item { with(AddMoreButtonItem(viewState, scope)) { Content() } }
                        @Suppress("UNCHECKED_CAST") // the item's selection holder holds no answer as null, as the banner does
                        item { AiSummaryFeedbackItem(viewState, feedbackSelection as MutableState<AiFeedbackBannerSelection>, scope) }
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
