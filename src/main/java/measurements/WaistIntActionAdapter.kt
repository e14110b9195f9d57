/*
 * Forwards an int to the view model's onStepBackward handler.
 */
package measurements

internal class WaistIntActionAdapter(private val receiver: WaistViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver::onStepBackward.invoke(value)
    }
}
