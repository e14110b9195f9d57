/*
 * Runs a view state's back-clicked action when invoked from a coroutine.
 */
package app.ui.lambda

internal class StressArticleCalmEffect(va: StressArticleViewState) {
	private val state: StressArticleViewState = va
	suspend operator fun invoke() {
		state.backClicked.action()
	}
}
