/*
 * Watches the scroll state's day index; when a day repeats the last one while the list has items
 * and the drag offset is nonzero, it scrolls back to that day.
 */
package app.challenges.details

import app.compose.scope.ComposeStateHelper
import app.layout.PaddingValues
import app.render.ContentColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ObserveCurrentDayEffect(
    private val scrollState: ContentColors,
    private val dragState: PaddingValues,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        val previousDay = Ref.IntRef()
        // Seeding with the current index makes a first emission of that same day count as a
        // repeat.
        previousDay.element = scrollState.dayIndex.value
        ComposeStateHelper.snapshotFlow {
            scrollState.dayIndex.value
        }.collect { day ->
            if (previousDay.element == day) {
                // Same day reported again: scroll back to it
                if (scrollState.itemCount.value != 0 && dragState.offset() != 0f) {
                    // Launched separately so the collector need not wait for the scroll.
                    scope.launch {
                        scrollState.scrollToDay(day)
                    }
                }
            }
            previousDay.element = day
        }
    }
}
