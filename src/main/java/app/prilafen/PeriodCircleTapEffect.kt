package app.prilafen

import kotlinx.coroutines.CoroutineScope

internal class PeriodCircleTapEffect(
    private val owner: PeriodCircleViewState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the owner's edit action click directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit.also {
        owner.editAction.onClick()
    }
}
