package app.ui.lambda

import analytics.bracelet.BraceletScreenEvent

/** The stress article's back action (AmpArticleUrlLambda's): dispatches BackClicked with a null argument, as the mapper's own back does. */
internal class OnBackClickedHandler(private val mapper: StressArticleViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
