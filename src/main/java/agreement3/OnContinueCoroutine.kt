package agreement3

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the view state's screen-view action; its scope argument is unused.
 */
class OnContinueCoroutine(private val state: NewAgreementViewState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.onScreenView.action()
    }
}
