/*
 * Navigation directions to a stress article, carrying the article id as a bundle argument under
 * the "articleId" key.
 */
package stress2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

class ShowStressArticleAction(
    val articleId: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_show_stress_article

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("articleId", articleId)
            return bundle
        }

    /**
     * Equality and hash use only articleId, so two actions for the same article are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowStressArticleAction) return false
        return articleId == other.articleId
    }

    override fun hashCode(): Int = articleId.hashCode()

    override fun toString(): String = "ActionShowStressArticle(articleId=$articleId)"
}
