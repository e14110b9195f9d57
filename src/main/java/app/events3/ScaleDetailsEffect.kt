/*
 * Reports, once, which block of a lazy list the user scrolled to. Scroll-in-progress values from
 * snapshotFlow are debounced by 300 ms. A true value sets hasAnimated; a later settled false picks
 * the visible item with the highest index, maps it to a ScaleDetailsSource and passes it to
 * state.onScrollToBlock, after which hasScrolled blocks further reports. Both flags are
 * caller-owned MutableState, so the once-only rule lasts as long as the caller keeps them. run
 * suspends until its coroutine is cancelled.
 */
package app.events3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal class ScaleDetailsEffect(
    private val listState: LazyListState,
    private val hasAnimated: MutableState<Boolean>,
    private val hasScrolled: MutableState<Boolean>,
    private val state: MyScaleViewState
) {
    suspend fun run() {
        val scrollInProgress = snapshotFlow { listState.isScrollInProgress }.debounce(300)
        val collector = object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    hasAnimated.value = true
                }
                if (hasScrolled.value) return

                // Once scrolling stops, report the furthest visible block a single time
                if (value.not() && hasAnimated.value) {
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    val lastVisibleItem = visibleItems.maxByOrNull { it.index }
                    lastVisibleItem?.let { lastVisible ->
                        val source = when (lastVisible.index) {
                            0 -> ScaleDetailsSource.WEIGHT
                            1 -> ScaleDetailsSource.BMI
                            2 -> ScaleDetailsSource.CARDS
                            3 -> ScaleDetailsSource.PERSONAL_DETAILS
                            4 -> ScaleDetailsSource.HELP
                            5 -> ScaleDetailsSource.CONNECTION
                            6 -> ScaleDetailsSource.DISCLAIMER
                            else -> ScaleDetailsSource.OTHER
                        }
                        state.onScrollToBlock.action(source)
                        hasScrolled.value = true
                    }
                }
            }
        }
        return scrollInProgress.collect(collector)
    }
}
