package guidance

import article.model.ArticleId
import com.jalvivo.workoutme.R
import kotlin.time.Duration

/**
 * title and subtitle are string resource ids. A null subtitle hides that line.
 */
data class ArticleProps(
    val articleId: ArticleId,
    val imageResourceId: Int,
    val title: Int,
    val subtitle: Int?,
    val descriptionTextColor: Int = R.color.textSecondary,
    val timeToRead: Duration?,
)
