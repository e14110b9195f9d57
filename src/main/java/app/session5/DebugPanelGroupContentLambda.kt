package app.session5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowGroup

class DebugPanelGroupContentLambda(
    private val group: DebugPanelGroup
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Dividers go between rows only, never before the first; an empty group renders no rows.
        TableRowGroup(
            title = group.title,
            content = {
                group.items.forEachIndexed { index, feature ->
                    // First check if we need to draw the divider.
                    if (index != 0) DividerPreview()

                    // Next render the actual item.
                    DebugPanelRow(feature)
                }
            }
        )
    }

}
