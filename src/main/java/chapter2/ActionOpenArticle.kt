/*
 * Describes the navigation to an article: its action id is R.id.action_open_article and its Bundle
 * carries the article id under the key "articleId".
 */
package chapter2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

internal data class ActionOpenArticle(val articleId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_open_article
    override fun getArguments(): Bundle = Bundle().apply {
        putString("articleId", articleId)
    }
}
