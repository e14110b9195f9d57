/*
 * Adapts an int callback to DradaRaViewModel.onStepForward, passing the index as currentStep.
 */
package app.premium.measurement

class IntCallbackReference(
    private val receiver: DradaRaViewModel,
) : (Int) -> Unit {

    override fun invoke(selectedOptionIndex: Int) {
        receiver.onStepForward(currentStep = selectedOptionIndex)
    }
}
