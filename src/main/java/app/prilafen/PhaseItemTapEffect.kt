package app.prilafen

import kotlinx.coroutines.CoroutineScope

// Runs the click action of the tapped cycle phase.
internal class PhaseItemTapEffect(
    private val phase: CyclePhaseItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused, and the phase's click action is called directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit.also {
        phase.click.action()
    }
}
