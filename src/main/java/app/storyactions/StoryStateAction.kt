package app.storyactions

import app.stories3.GymFemaleStoriesViewState
import app.stories3.NextOrCloseAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Written from its caller, the gym female stories' pages (the system back press).

/** The system back press (kind 1, the only kind its caller builds): back when the story has a back action, else close. */
internal class StoryStateAction(
    private val kind: Int,
    private val state: GymFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch { NextOrCloseAction(state)(this) }
            else -> throw AssertionError(kind)
        }
    }
}
