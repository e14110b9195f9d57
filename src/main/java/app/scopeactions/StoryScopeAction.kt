package app.scopeactions

import app.stories3.GymFemaleStoriesViewState
import app.stories3.PrimaryButtonClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Written from its caller, the gym female stories' buttons (app.stories3.StoryButtonsContent).

/** The primary button's click (kind 1, the only kind its caller builds): runs the primary button's action. */
internal class StoryScopeAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: GymFemaleStoriesViewState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch { PrimaryButtonClickAction(state)(this) }
            else -> throw AssertionError(kind)
        }
    }
}

