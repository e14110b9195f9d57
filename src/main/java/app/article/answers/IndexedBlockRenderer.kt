/*
 * Renders the footer button at a lazy-list index, passing renderItem its position in
 * content.buttons and the block index.
 */
package app.article.answers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps

class IndexedBlockRenderer(
    private val items: List<PageContentProps.ItemProps.PageContentFooterButtons>,
    private val onSelect: (PageContentProps.ItemProps.PageContentFooterButtons) -> Unit,
    private val content: PageContentProps.ItemProps,
    private val index: Int,
) {
    @Composable
    fun LazyItemScope.invoke(itemIndex: Int) {
        val button = items[itemIndex]
        // indexOf gives -1 if the button is absent and the first match for duplicates.
        renderItem(button, onSelect, content.buttons.indexOf(button), index)
    }
}
