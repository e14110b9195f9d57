package app.personaldata

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableFloatState
import app.injection.MenopauseConsentsInjector
import app.miberio.dsl.InStateBuilderBlock

/**
 * Shared lambda: kind 0 registers the consents handler in a state block,
 * any other kind stores the measured layout height.
 */
class DispatchLambda(private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a PersonalDataFeature payload and an InStateBuilderBlock value; any other
        // kind expects MutableFloatState and LayoutCoordinates, or the casts throw.
        when(kind) {
            0 -> {
                val dependencies = payload as PersonalDataFeature
                val builder = value as InStateBuilderBlock
                builder.addUnordered(
                    MenopauseConsentsInjector().apply { this.delegate = dependencies }
                )
            }
            else -> {
                (payload as MutableFloatState).floatValue = (value as LayoutCoordinates).size.height.toFloat()
            }
        }
    }
}
