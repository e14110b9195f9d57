/*
 * Kind selects one of two lambdas, and each casts captured and value to the types it needs. Kind 0
 * has an InStateBuilderBlock collect the measurement-units flow into a
 * ScaleMeasureUnitsChangeHandler for the captured feature, then returns Unit. Any other kind
 * returns CreateTicketViewModel.e applied to the captured list and the form content.
 */
package app.effects3

import app.miberio.dsl.InStateBuilderBlock
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel

// Several unrelated lambdas share this class; [kind] selects which one runs.
class TicketFormFunction(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val feature = captured as ScaleStoreFeature
                val builder = value as InStateBuilderBlock<*, *, *>
                builder.collectWhileInState(
                    feature.scaleMiddleware.measurementUnitsFlow(),
                    ScaleStoreFeature.ScaleMeasureUnitsChangeHandler(feature)
                )
                Unit
            }
            else -> CreateTicketViewModel.e(
                captured as ArrayList<*>,
                value as CreateTicketViewModel.CreateTicketFormUiState.Content
            )
        }
    }
}
