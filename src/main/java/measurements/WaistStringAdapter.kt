/*
 * Forwards each entered text value to the view model's onValueChanged handler.
 */
package measurements

internal class WaistStringAdapter(private val receiver: WaistViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver::onValueChanged.invoke(value)
    }
}
