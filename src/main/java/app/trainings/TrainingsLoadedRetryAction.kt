/*
 * Coroutine callback that runs the recovery banner's action. The state must be Content.Loaded, or
 * the cast throws.
 */
package app.trainings

import kotlinx.coroutines.CoroutineScope

internal class TrainingsLoadedRetryAction(
    private val state: ScreenState.Content,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (state as ScreenState.Content.Loaded).recoveryContent.banner.action()
    }
}
