/*
 * Handles clicks on tagged links in the consent text by matching the tag and launching the
 * matching effect in the given coroutine scope, so the click itself returns at once.
 */
package consent.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LinkClickHandler : Function1<String, Unit> {
    private val callbacks: MutableState<Any>
    private val scope: CoroutineScope
    private val viewModel: ConsentViewState

    constructor(
        scope: CoroutineScope,
        viewModel: ConsentViewState,
        callbacks: MutableState<Any>
    ) {
        this.scope = scope
        this.viewModel = viewModel
        this.callbacks = callbacks
    }

    override fun invoke(link: String) {
        // Only these two tags start any work; any other string, including an empty one, is
        // ignored. Only the third-party effect also receives the callbacks state.
        when (link) {
            "third_party_link" -> scope.launch(
                block = AcceptEffect(
                    state = viewModel,
                    callbacks = callbacks
                )
            )

            "privacy_policy_link" -> scope.launch(
                block = DeclineEffect(
                    state = viewModel
                )
            )
        }
    }
}
