/*
 * Builds a lazy-list item renderer that shows the activity at each index as a clickable titled
 * section with throttled taps.
 */
package app.norralin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

internal fun ActivityGroupRenderer(
    items: List<SelectActivityItem>,
    scope: CoroutineScope,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val activity = items[index]
    val label = activity.title
    val lastRun = remember { mutableStateOf<Long?>(null) }
    val onClick = ThrottledItemClickAction(lastRun, scope, activity)
    TitledSection(title = label, onClick = onClick)
}
