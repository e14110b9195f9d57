package app.prilafen

import kotlinx.coroutines.CoroutineScope

internal class PeriodCircleTapEffect(
    private val owner: PeriodCircleViewState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the owner's edit click action directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit.also {
        owner.editClick.action()
    }
}
