/*
 * Emits one PhaseTag per workout tag into the enclosing FlowRow, in list order; an empty tag list
 * emits nothing.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import tags.PhaseTag

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TagsFlowRowContent(
    state: DalnoLorDialogState.Workout,
    onTagClick: ((Any) -> Unit)?,
) {
    // With a null onTagClick each tag still gets a click handler, which then does nothing.
    state.content.tags.forEach { tag ->
        PhaseTag(
            tag = tag,
            onTagClick = { onTagClick?.invoke(tag) },
        )
    }
}
