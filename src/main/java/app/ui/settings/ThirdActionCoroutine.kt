package app.ui.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the primary button; runs that button's click action.
 */
internal class ThirdActionCoroutine(private val viewState: ChairWorkoutsMaleStoriesViewState): suspend (CoroutineScope) -> Unit {
    /** The constructor form the first commit's Java `SettingsClickCallback` calls (a compiled suspend lambda's trailing completion, unused). */
    constructor(viewState: ChairWorkoutsMaleStoriesViewState, completion: kotlin.coroutines.Continuation<*>?) : this(viewState)

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.primaryButton.onClick.action()
    }
}
