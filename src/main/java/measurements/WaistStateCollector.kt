/*
 * The last stage of the view model's state pipeline, which logs each props value and then
 * publishes it to viewState.
 */
package measurements

import kotlinx.coroutines.flow.FlowCollector
import app.measurement.ui.WaistProps

internal class WaistStateCollector(
    private val viewModel: WaistViewModel
) : FlowCollector<WaistProps> {
    override suspend fun emit(value: WaistProps) {
        ViewStateLogger(value).log()
        viewModel.viewState.value = value
    }
}
