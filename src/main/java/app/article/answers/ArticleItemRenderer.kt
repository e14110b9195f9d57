/*
 * Renders the article title entry at a lazy-list index with the shared markup parser.
 */
package app.article.answers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser

class ArticleItemRenderer(
    private val items: List<PageContentProps.ArticleProps.TitleProps>,
    private val parser: MarkupParser,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Indexing throws when index falls outside items.
        ArticleItemView.RenderArticleItem(items[index], parser)
    }
}
