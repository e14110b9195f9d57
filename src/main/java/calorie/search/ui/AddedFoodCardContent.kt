/*
 * Composes the draggable card that lists added foods inside an animated visibility scope. It
 * measures the system bar insets in dp and works out whether the current selection is expanded. It
 * also keeps a lazy list state that jumps back to the top when the first added food changes. It
 * passes all of this, plus the shared expanded flag, to DraggableShadowBox, whose content is
 * AddedFoodListContent.
 */
package calorie.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.DraggableShadowBox
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import searchstate.FoodSelection

class AddedFoodCardContent(
    private val uiState: CalorieTrackerSearchViewState.Loaded,
    private val cardStart: Dp,
    private val cardTop: Dp,
    private val expandedState: MutableState<Boolean>,
    private val isEditable: Boolean,
    private val onItemClick: (TrackedDish) -> Unit,
    private val scope: CoroutineScope
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ): Unit {
        // The card height is fixed and kept across recompositions.
        val cardHeight = remember { 160.dp }
        val systemBars = WindowInsets.systemBars
        val density = LocalDensity.current
        // Insets arrive in pixels and are converted with the current density; for example, 48 px
        // at density 2 becomes 24.dp.
        val bottomInset = with(density) { systemBars.getBottom(density).toDp() }
        val topInset = with(density) { systemBars.getTop(density).toDp() }
        val state = uiState
        // Recreated whenever state.selection changes; the flag is true only for a
        // FoodSelection.Selected whose isExpanded is true, and false for any other selection.
        val isSelectionExpanded = remember(state.selection) {
            mutableStateOf((state.selection as? FoodSelection.Selected)?.isExpanded == true)
        }
        val listState = rememberLazyListState()
        // Null when addedFoods is empty, so emptying the list also restarts the effect below.
        val firstAddedFoodId = state.addedFoods.firstOrNull()?.let { it.dish.id.toString() }
        // Scrolls to the first item each time the key changes, for example when a different food
        // becomes the first entry.
        LaunchedEffect(firstAddedFoodId) {
            listState.scrollToItem(0)
        }
        // With cardTop 300.dp the fifth argument is 276.dp, and the bottom argument is the bottom
        // inset plus 12.dp. The boolean is false while the selection is expanded.
        DraggableShadowBox(
            Modifier.fillMaxWidth().testTag("addedFoodCardTestTag"),
            cardStart,
            cardHeight,
            cardTop,
            cardTop - 24.dp,
            24.dp,
            bottomInset + 12.dp,
            !isSelectionExpanded.value,
            12.dp,
            expandedState.value,
            rememberComposableLambda(
                477939011,
                true,
                AddedFoodListContent(
                    bottomInset,
                    isSelectionExpanded,
                    state,
                    isEditable,
                    onItemClick,
                    scope,
                    topInset,
                    listState,
                    expandedState
                )
            )
        )
    }
}
