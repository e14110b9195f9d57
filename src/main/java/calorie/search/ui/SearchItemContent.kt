/*
 * Lays out the search screen's added-food sheet from a drag progress between 0 and 1. At 0 a
 * collapsed summary shows a title, a row of added foods, an expand button and a count badge. Once
 * progress passes one sixth, AddedFoodSheet replaces the summary. Threshold crossings feed three
 * LaunchedEffect blocks, while an invisible search field and a bottom gradient with the actions
 * stay in place at every progress.
 */
package calorie.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.search.AddedFoodCountBadge
import com.jalvivo.obvibex.calorie.tracker.ui.search.AnimationLauncher
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.ConditionalFlagUpdater
import com.jalvivo.obvibex.calorie.tracker.ui.search.ToggleResultAction
import com.jalvivo.workoutme.R
import components.SearchField
import foodsheet.AddedFoodSheet
import foodsheet.AddedFoodState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as localizedStringResource
import theme.appColors
import theme.appTypography
import kotlin.ranges.coerceIn

/**
 * The caller owns all the state holders; this class reads expandedState and hands it,
 * selectedState and textState on to effects and child content.
 */
class SearchItemContent(
    val baseOffset: Float,
    val expandedState: MutableState<Boolean>,
    val viewState: CalorieTrackerSearchViewState.Loaded,
    val expanded: Boolean,
    val onToggleClick: (Any?) -> Unit,
    val scope: CoroutineScope,
    val maxWidth: Float,
    val textState: LazyListState,
    val selectedState: MutableState<Boolean>,
) {

    /**
     * Recomposed as progress changes; for example progress 0.1 gives fadeAlpha 0.4, and any
     * progress from about 0.167 up gives 0.
     */
    @Composable
    operator fun invoke(modifier: Modifier, progress: Float, toggleClick: (Any?) -> Unit) {
        // The collapsed content is fully faded out once a sixth of the drag is done
        val fadeAlpha = 1f - (6 * progress).coerceIn(0f, 1f)
        // Bottom padding moves from 16 at progress 0 to baseOffset + 8 at 1; with baseOffset 100,
        // progress 0.5 gives 50 + 12 = 62.
        val contentBottomPadding = baseOffset * progress + (1f - progress / 2) * 16
        // Remembered so the value survives recomposition; AnimationLauncher and AddedFoodSheet
        // share it.
        val horizontalPaddingTransition = remember { Animatable(1f) }
        val expandedSheetState = remember { mutableStateOf(false) }
        val defaultSheetState = remember { mutableStateOf(false) }
        // Booleans are the effect keys instead of raw progress, so each effect restarts only when
        // a threshold is crossed, not on every change of progress.
        val canFadeOut = progress > 0.9f
        val fitHeight = progress < 0.5f
        val almostCollapsed = progress < 0.1f
        val isExpanded = expandedState.value
        // LaunchedEffect keeps the block it started with, so a newly remembered
        // ConditionalFlagUpdater, for example after viewState changes, runs only when one of the
        // three keys changes.
        LaunchedEffect(canFadeOut, fitHeight, isExpanded, remember(canFadeOut, expandedState, viewState, fitHeight) {
            ConditionalFlagUpdater(canFadeOut, viewState, fitHeight, expandedState, expandedSheetState)
        })
        LaunchedEffect(canFadeOut, almostCollapsed, remember(canFadeOut, expanded, onToggleClick, almostCollapsed, viewState) {
            ToggleResultAction(canFadeOut, expanded, onToggleClick, almostCollapsed, viewState, defaultSheetState)
        })
        // Relaunches AnimationLauncher with the shared Animatable each time progress crosses 0.9
        // in either direction.
        LaunchedEffect(progress >= 0.9f, remember(scope, horizontalPaddingTransition) {
            AnimationLauncher(scope, horizontalPaddingTransition)
        })
        // Corner radius shrinks with progress: 24 dp collapsed, 12 dp at 0.5 and square when fully
        // expanded.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(appColors().background)
                .border(0.5.dp, appColors().border, RoundedCornerShape(((1f - progress) * 24).dp))
        ) {
            // The click is enabled only at exactly progress 0, so taps reach CollapsedSheetClick
            // only in the fully collapsed state, never during a drag.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        enabled = progress == 0f,
                        onClick = remember(toggleClick) { CollapsedSheetClick(toggleClick) },
                    )
            ) {
                if (fadeAlpha == 0f) {
                    // With maxWidth 400 the top padding stays 100 up to progress 0.5, is 250 at
                    // 0.75 and reaches 400 at 1.
                    val listTopPadding =
                        ((progress - 0.5f) * 2).coerceIn(0f, 1f) * (maxWidth * 0.75f) + maxWidth * 0.25f
                    when (val addedFoodState = viewState.addedFoodState) {
                        is AddedFoodState.Loaded -> {
                            // Alpha is 0 until progress 0.25 and full from 0.75, so between one
                            // sixth and 0.25 neither the summary nor the list is visible.
                            AddedFoodSheet(
                                Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth()
                                    .alpha(((progress - 0.25f) * 2).coerceIn(0f, 1f))
                                    .padding(top = listTopPadding.dp),
                                addedFoodState,
                                scope,
                                remember(toggleClick) { ExpandedSheetToggle(toggleClick) },
                                horizontalPaddingTransition,
                                remember(scope, addedFoodState) {
                                    // Remembered on scope and addedFoodState only; selectedState
                                    // is the caller's MutableState and is passed through.
                                    AddedFoodItemAction(scope, addedFoodState, selectedState)
                                },
                            )
                        }
                        // With nothing added, the weighted spacer takes the free height and keeps
                        // the search field at the bottom.
                        AddedFoodState.Empty -> Spacer(Modifier.weight(1f))
                    }
                } else {
                    // Collapsed summary: the handle and the content box below both use fadeAlpha,
                    // so they fade as the sheet is dragged up.
                    Spacer(Modifier.size(8.dp))
                    Box(Modifier.fillMaxWidth().height(20.dp)) {
                        // Drag handle
                        Spacer(
                            Modifier
                                .align(Alignment.TopCenter)
                                .width(40.dp)
                                .height(4.dp)
                                .background(appColors().handle.copy(alpha = fadeAlpha), RoundedCornerShape(2.dp))
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .alpha(fadeAlpha)
                            .padding(start = 16.dp, end = 16.dp)
                    ) {
                        Column(Modifier.align(Alignment.CenterStart)) {
                            Text(
                                text = localizedStringResource(R.string.calorie_tracker_search_added_food_title),
                                color = appColors().titleText,
                                style = appTypography().title,
                            )
                            Spacer(Modifier.size(2.dp))
                            // User scrolling is off; the row's position comes only from textState,
                            // which the caller owns.
                            LazyRow(
                                modifier = Modifier.fillMaxWidth(),
                                state = textState,
                                userScrollEnabled = false,
                                content = remember(viewState) { AddedFoodRowContent(viewState) },
                            )
                        }
                        // Its gradient background turns opaque after the first 10% of its width,
                        // so row text that reaches the button fades out under it.
                        Image(
                            painter = painterResource(R.drawable.ic_expand_simple),
                            contentDescription = "Expand",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .background(
                                    Brush.horizontalGradient(
                                        0f to Color.Transparent,
                                        0.1f to appColors().background,
                                        1f to appColors().background,
                                    )
                                )
                                .padding(4.dp)
                                .size(44.dp)
                                .clip(CircleShape)
                                .background(appColors().buttonBackground)
                                .clickable(onClick = remember(toggleClick) { ExpandButtonClick(toggleClick) })
                                .padding(10.dp),
                            colorFilter = ColorFilter.tint(appColors().buttonIcon),
                        )
                        AddedFoodCountBadge(viewState.addedFoods.size)
                    }
                }
                // The invisible field keeps its layout height plus contentBottomPadding, so the
                // content above it ends at the same place; alpha 0 does not stop its onClick from
                // receiving taps.
                Spacer(Modifier.size(16.dp))
                // Transparent copy of the search field
                SearchField(
                    viewState.query,
                    Modifier
                        .padding(bottom = contentBottomPadding.dp)
                        .alpha(0f),
                    onClick = remember { SearchFieldClick() },
                )
            }
            // Bottom gradient overlay
            val horizontalPadding = 4 * progress + 16
            // Side padding grows from 16 dp at progress 0 to 20 dp at 1; the gradient is opaque
            // from 30% of the box height down, so the content above fades out under the actions.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.3f to appColors().background,
                            1f to appColors().background,
                        )
                    )
                    .padding(start = horizontalPadding.dp, top = 20.dp, end = horizontalPadding.dp)
            ) {
                // The safe cast yields null for Empty, so the actions show only for a Loaded state
                // that is not hidden.
                val loadedState = viewState.addedFoodState as? AddedFoodState.Loaded
                AnimatedVisibility(visible = loadedState != null && !loadedState.isHidden) {
                    // The content object is built and invoked at once with the
                    // AnimatedVisibilityScope receiver.
                    AddedFoodActionsContent(contentBottomPadding, viewState, scope, progress)(this)
                }
            }
        }
    }
}
