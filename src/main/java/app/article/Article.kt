/*
 * Bundles article header props with pages, each a list of content elements.
 */
package app.article

import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import guidance.ArticleProps

data class Article(
    val props: ArticleProps,
    val pages: List<List<ArticleContentProps>>,
)
