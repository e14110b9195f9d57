package soltebex

internal class GoalClickAction(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The viewed callback of the preloaded plan: nothing is reported, the plan's items are not loaded yet.
     */
    override suspend fun invoke() {
    }
}
