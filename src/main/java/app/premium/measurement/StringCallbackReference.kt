/*
 * Forwards each text change to DradaRaViewModel.onValueChanged as newText.
 */
package app.premium.measurement

class StringCallbackReference(
    private val receiver: DradaRaViewModel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        receiver.onValueChanged(newText = text)
    }
}
