/*
 * Only checks that its argument is a footer-button props item; other types throw.
 */
package app.article.page

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps

class NoOpQuestionLambda : (Any) -> Unit {
    override fun invoke(value: Any) {
        value as PageContentProps.ItemProps.PageContentFooterButtons
    }
}
