/*
 * A suspend callback that only sends the screen-viewed analytics event.
 */
package stress2

private class StressStatsRefreshLambda(
    private val sendScreenViewedAnalytics: SendScreenViewedAnalytics
) : suspend () -> Unit {
    override suspend fun invoke() {
        sendScreenViewedAnalytics()
    }
}
