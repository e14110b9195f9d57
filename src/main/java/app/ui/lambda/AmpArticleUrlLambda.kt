/*
 * Builds a stress article view state from an article id alone and ignores the GlobalState input.
 * The back and screen-loaded actions each get a handler holding the mapper.
 */
package app.ui.lambda

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R
import stress2.StressArticleConfig

internal class AmpArticleUrlLambda(private val mapper: StressArticleViewStateMapper, private val articleId: String) : (GlobalState?) -> StressArticleViewState {
	override fun invoke(input: GlobalState?): StressArticleViewState =
		StressArticleViewState(
			"https://wellness.example/articles/$articleId/amp/",
			StressArticleConfig.ARTICLES.find { it.id == articleId }?.titleResId ?: R.string.stress_article_calm_nervous_system_title,
			ActionFlow(null, OnBackClickedHandler(mapper)),
			ActionFlow(null, OnScreenLoadedHandler(mapper, articleId))
		)
}
