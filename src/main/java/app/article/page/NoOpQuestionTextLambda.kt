/*
 * Casts its arguments to a question props item and a String, then does nothing; a wrong type
 * throws.
 */
package app.article.page

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps

class NoOpQuestionTextLambda : (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {
        val question = first as PageContentProps.Question
        val text = second as String
    }
}
