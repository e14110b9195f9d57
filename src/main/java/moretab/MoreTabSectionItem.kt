/*
 * Renders one section of the more tab as a titled block of item rows with dividers between them.
 * Each row's click launches the item-click coroutine in the given scope. Each row's padding
 * depends on its position, so only the section's outer rows get vertical space.
 */
package moretab

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UnusedReceiverParameter")
@Composable
internal fun LazyItemScope.MoreTabSectionItem(
    sectionIndex: Int,
    section: MoreTabSection,
    scope: CoroutineScope,
    handlers: MoreTabState.Loaded
) {
    // Shared by the block's bottom padding and the outer rows' padding.
    val verticalPadding = 8.dp
    SectionBlock(
        title = stringRes(section.titleResId),
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = verticalPadding)
            .testTag("moreTabSectionBlock%sTestTag".format(sectionIndex)),
        spacing = 0.dp,
        content = {
            section.items.forEachIndexed { index, item ->
                MoreTabItemRow(
                    modifier = Modifier.testTag(item.testTag),
                    iconRes = item.iconId,
                    title = stringRes(item.title),
                    bannerText = item.bannerText?.let { stringRes(id = it) },
                    onClick = { scope.launch { moreTabItemClickCoroutine(handlers, item) } },
                    contentPadding = when {
                        // This case must come before the next two, because a lone item is both
                        // first and last and needs top and bottom padding; with three items, index
                        // 0 gets top, index 2 gets bottom and index 1 gets none.
                        section.items.size == 1 -> PaddingValues(vertical = verticalPadding)
                        index == 0 -> PaddingValues(top = verticalPadding)
                        index == section.items.lastIndex -> PaddingValues(bottom = verticalPadding)
                        else -> PaddingValues(0.dp)
                    },
                )

                // Dividers go only between rows, so none follows the last row.
                if (index != section.items.lastIndex) {
                    MoreTabDivider()
                }
            }
        }
    )
}
