/*
 * Renders the loaded AI summary as a lazy list item. It casts the view state to Loaded, remembers
 * an InitialPageProvider bound to the list state, and hands the name, items and provider to
 * FoodSummaryContent.
 */
package aisummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.FoodSummaryContent
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyListState

class AiSummaryLoadedItem(
    val viewState: CalorieTrackerAiSummaryViewState,
    val listener: LazyListState,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        val composer = currentComposer
        // With flags fixed at 0, (0 and 0x11) is 0, never 16, so the body always runs.
        val flags = 0
        if (((flags and 0x11) != 16 || !composer.skipping)) {
            // The cast throws ClassCastException for any other state, so this item may only be
            // used once the state is Loaded.
            val loaded = viewState as CalorieTrackerAiSummaryViewState.Loaded
            // Cached callback, rebuilt when the listener changes
            val listenerChanged = composer.changed(listener)
            var pageProvider = composer.rememberedValue()
            if (listenerChanged || pageProvider == Composer.Empty) {
                // The provider is rebuilt only when the list state instance differs, so
                // recompositions with the same state reuse it.
                pageProvider = InitialPageProvider(listener)
                composer.updateRememberedValue(pageProvider)
            }
            FoodSummaryContent(
                loaded.name,
                loaded.items,
                pageProvider as () -> Unit
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
