/*
 * Fits the view model's dispatchNext into a no-argument callback slot.
 */
package measurements

internal class WaistNoArgAdapter(private val receiver: WaistViewModel) : () -> Unit {
    override fun invoke() {
        receiver::dispatchNext.invoke()
    }
}
