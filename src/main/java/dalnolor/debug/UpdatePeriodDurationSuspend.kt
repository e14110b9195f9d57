/*
 * Sends one phase-duration payload to the view state's updatePeriodDuration action when invoked.
 */
package dalnolor.debug

internal class UpdatePeriodDurationSuspend(
    private val viewState: DalnoLorDebugViewState,
    private val payload: CyclePhaseDurationPayload,
) {
    suspend operator fun invoke() {
        viewState.updatePeriodDuration.action(payload)
    }
}
