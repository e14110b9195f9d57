/*
 * When invoked, suspends on the state's whatCanYouDoToLowerItClicked action, without arguments.
 */
package app.heartrate

internal class ReloadCallbackSuspendLambda(private val state: DashboardHeartRateState.Available) {
	suspend operator fun invoke() = state.whatCanYouDoToLowerItClicked.action()
}
