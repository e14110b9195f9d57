/*
 * Forwards an int to the view model's onStepForward handler.
 */
package measurements

internal class WaistIntValueAdapter(private val receiver: WaistViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver::onStepForward.invoke(value)
    }
}
