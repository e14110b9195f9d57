/*
 * Runs the available chart state's physical-activity unlock action when invoked.
 */
package steps.dashboard

internal class AllowActivityClickHandler(private val state: ChartState.Available) {
    suspend operator fun invoke() {
        state.allowPhysicalActivityClicked.action()
    }
}
