package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.AddMoreButtonItem
import aisummary.AiSummaryBottomSheetContent
import aisummary.AiSummaryComposables
import aisummary.AiSummaryFeedbackItem
import aisummary.BottomSheetContent
import aisummary.LogFoodButtonContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
 * then the meal's title and description, each dish with its amount and calories (a check marks it
 * to be taken out), the add-more row, the feedback banner, the meal's nutrition and the icon button
 * (opening the delete, leave-logging or leave-editing sheet where it asks first); the log button
 * over the list's foot.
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
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    contentPadding = PaddingValues(bottom = 120.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(viewState.title, modifier = Modifier.weight(1f))
                            // The trash asks before deleting; an unsaved scan's close asks before its dishes are
                            // discarded; a saved meal changed since asks before the changes are left.
                            IconButton(onClick = {
                                when {
                                    viewState.primaryButtonIconRes == R.drawable.ic_delete_trash -> deleteSheetOpen.value = true
                                    !viewState.isSaved -> leaveLoggingOpen.value = true
                                    viewState.hasChangedFromAiModel -> leaveEditingOpen.value = true
                                    else -> viewState.onPrimaryButtonClick.action()
                                }
                            }) {
                                Icon(painterResource(viewState.primaryButtonIconRes), contentDescription = null)
                            }
                        }
                        viewState.description?.let { Text(it) }
                    }
                    items(viewState.items, key = { it.uniqueId }) { item ->
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = item.isDeleted, onCheckedChange = { viewState.onDishSelectionChange.action() })
                            Text(item.name, modifier = Modifier.weight(1f))
                            Text("${item.amount} ${item.suffix}")
                            Text(item.calories, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                    item { with(AddMoreButtonItem(viewState, scope)) { Content() } }
                    @Suppress("UNCHECKED_CAST") // the item's selection holder holds no answer as null, as the banner does
                    item { AiSummaryFeedbackItem(viewState, feedbackSelection as MutableState<AiFeedbackBannerSelection>, scope) }
                    items(viewState.nutritionItems) { nutrition ->
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(nutrition.name, modifier = Modifier.weight(1f))
                            Text(nutrition.value)
                        }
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
