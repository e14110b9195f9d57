/*
 * Turns a string callback into launching ThanksClickableLinkSuspend for the captured view state on
 * the given scope, ignoring the string.
 */
package app.feedback.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkClickLauncher(
    private val scope: CoroutineScope,
    private val viewState: ThanksForFeedbackViewState
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        scope.launch(block = ThanksClickableLinkSuspend(viewState))
    }
}
