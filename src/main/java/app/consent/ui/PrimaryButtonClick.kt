package app.consent.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The childhood trauma story's primary button click, as PrimaryButtonLambda builds it: each click
 * launches the button's action for the shown page in the content's scope.
 */
internal class PrimaryButtonClick(
    private val viewState: ChildhoodTraumaStoriesViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { PrimaryButtonEffect(viewState) }
    }
}
