/*
 * When invoked, suspends on the state's aboutMaxHeartRateClicked action, without arguments.
 */
package app.heartrate

internal class RefreshCallbackSuspendLambda(private val state: DashboardHeartRateState.Available) {
	suspend operator fun invoke() = state.aboutMaxHeartRateClicked.action()
}
