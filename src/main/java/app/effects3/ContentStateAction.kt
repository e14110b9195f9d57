/*
 * Two unrelated one-argument lambdas share one function object, and kind chooses between them.
 * Captured holds what the chosen branch needs, and input is the lambda's argument.
 */
package app.effects3

import app.miberio.dsl.InStateBuilderBlock
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel

class ContentStateAction(
    private val kind: Int,
    private val captured: Any?
) : (Any?) -> Any? {

    /**
     * Kind 0 registers a collect effect from reconnectedDeviceId into ForwardMeasurementAction and
     * returns Unit. Every other kind returns CreateTicketViewModel.g applied to captured and
     * input. A mismatched cast throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val owner = captured as AppServices
            val block = input as InStateBuilderBlock<*, *>
            block.addCollectEffect(
                source = owner.deviceStatus.reconnectedDeviceId,
                collector = ForwardMeasurementAction(owner)
            )
            Unit
        }
        else -> CreateTicketViewModel.g(
            captured as CreateTicketViewModel,
            input as CreateTicketViewModel.CreateTicketFormUiState.Content
        )
    }
}
