/*
 * Builds navigation directions for stress screens: the explainer needs no arguments, while an
 * article action carries its id.
 */
package stress2

import androidx.navigation.ActionOnlyNavDirections
import com.jalvivo.workoutme.R

object ArticleDirections {

    fun stressLevelExplainerAction(): ActionOnlyNavDirections =
        ActionOnlyNavDirections(R.id.action_show_stress_level_explainer)

    fun stressArticleAction(articleId: String): ShowStressArticleAction {
        return ShowStressArticleAction(articleId = articleId)
    }
}
