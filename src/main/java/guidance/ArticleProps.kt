/*
 * Holds what an article card needs to draw: a cover drawable, a title and an optional subtitle
 * string resource, the subtitle colour and the reading time, keyed by ArticleId. The secondary
 * constructor and the companion invoke both take a raw String id and wrap it in ArticleId, leaving
 * the colour at its default.
 */
package guidance

import article.model.ArticleId
import com.jalvivo.workoutme.R
import kotlin.time.Duration

data class ArticleProps(
    val articleId: ArticleId,
    val imageResourceId: Int,
    val title: Int,
    val subtitle: Int?,
    val descriptionTextColor: Int = R.color.textSecondary,
    val timeToRead: Duration?,
) {
    /** The form ArticleCatalog writes its articles in. */
    constructor(articleId: String, cover: Int, title: Int, subTitle: Int?, readingTime: Duration?) :
        this(ArticleId(articleId), cover, title, subTitle, timeToRead = readingTime)

    companion object {
        /** The form SmallThingsArticle and ProcrastinationArticle write. */
        operator fun invoke(id: String, coverDrawable: Int, titleStringRes: Int, subtitleStringRes: Int?, timeToRead: Duration?): ArticleProps =
            ArticleProps(ArticleId(id), coverDrawable, titleStringRes, subtitleStringRes, timeToRead = timeToRead)
    }
}
