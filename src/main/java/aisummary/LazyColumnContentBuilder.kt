/*
 * Fills a lazy list for a loaded summary in a fixed order: the image, a header, one row per entry
 * of items, an add-more button and a feedback row. The focus and bring-into-view maps, the
 * keyboard and focus handles, selectedDishId and lastDishRemoved all go to the row content, so
 * every row shares the same instances. listState reaches only the image item, and bannerSelection
 * reaches only the feedback row.
 */
package aisummary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryItemsContent
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ListItemLookup
import aisummary.ItemKeySelector
import aisummary.AiSummaryLoadedItem
import aisummary.AddMoreButtonItem
import aisummary.AiSummaryFeedbackItem
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the main LazyColumn.
 */
class LazyColumnContentBuilder(
    private val state: CalorieTrackerAiSummaryViewState,
    private val listState: LazyListState,
    private val focusRequesters: HashMap<String, FocusRequester>,
    private val bringIntoViewRequesters: HashMap<String, BringIntoViewRequester>,
    private val isolationScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val selectedDishId: MutableState<String>,
    private val lastDishRemoved: MutableState<Boolean>,
    private val bannerSelection: MutableState<AiFeedbackBannerSelection>
) {
    operator fun LazyListScope.invoke() {
        // This cast throws if state is not Loaded, so the builder only works after loading has
        // finished.
        val loadedState = state as CalorieTrackerAiSummaryViewState.Loaded
        // Keyed by imageUrl, so a different URL is treated as a new item rather than a reuse of
        // the old slot.
        item(key = loadedState.imageUrl, contentType = "image") {
            AiSummaryLoadedItem(state, listState)(this)
        }
        item(content = AiSummaryComposables.aiSummaryHeader)
        items(
            count = loadedState.items.size,
            key = { ItemKeySelector()(it, loadedState.items[it]) },
            contentType = ListItemLookup(loadedState.items),
            itemContent = { AiSummaryItemsContent(
                items = loadedState.items,
                focusRequesters,
                bringIntoViewRequesters,
                state = state,
                isolationScope,
                keyboardController,
                focusManager,
                selectedDishId,
                lastDishRemoved
            )(this, it) }
        )
        item {
            with(AddMoreButtonItem(state, isolationScope)) { Content() }
        }
        item {
            AiSummaryFeedbackItem(state, bannerSelection, isolationScope)
        }
    }
}
