package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.AddMoreButtonItem
import aisummary.AiSummaryComposables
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

/**
 * The AI summary screen (CalorieTrackerAiSummaryFragment's content; written from its callers, which
 * hand it the view state alone): the loading screen with the exit until the summary is loaded;
 * then the meal's title and description, each dish with its amount and calories (a check marks it
 * to be taken out), the add-more row, the meal's nutrition and the icon button; the log button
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
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    contentPadding = PaddingValues(bottom = 120.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(viewState.title, modifier = Modifier.weight(1f))
                            IconButton(onClick = { viewState.onPrimaryButtonClick.action() }) {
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
