/*
 * Turns a BadTag into FlowRow content that emits one payAttentionTag per entry in its tagTypes, in
 * order.
 */
package app.food.payattention

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.evnedor.EvneDorViewState.BadTag

fun tagsFlowRowContent(tagsState: BadTag): @Composable FlowRowScope.() -> Unit = {
    tagsState.tagTypes.forEach {
        payAttentionTag(
            tagType = it
        )
    }
}
