/*
 * Adapts a no-argument callback to dispatchNext on the stored DradaRaViewModel.
 */
package app.premium.measurement

class NoArgCallbackReference(
    private val receiver: DradaRaViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.dispatchNext()
    }
}
