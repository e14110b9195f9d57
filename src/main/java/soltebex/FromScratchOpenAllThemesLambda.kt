package soltebex

internal class FromScratchOpenAllThemesLambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The viewed callback of the from-scratch plan: nothing is reported, the plan's items are not loaded yet.
     */
    override suspend fun invoke() {
    }
}
