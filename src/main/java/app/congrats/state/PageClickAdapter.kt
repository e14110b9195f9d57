/*
 * Adapts a no-argument click callback to a function taking a page content block, ignoring the
 * block.
 */
package app.congrats.state

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps

class PageClickAdapter(private val onClick: () -> Unit) : Function1<PageContentProps.PageContentBlock, Unit> {
    override fun invoke(it: PageContentProps.PageContentBlock) {
        onClick()
    }
}
