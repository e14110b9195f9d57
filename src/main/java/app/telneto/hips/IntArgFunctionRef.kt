package app.telneto.hips

/**
 * Passes every value straight to onStepBackward, with no checks.
 */
class IntArgFunctionRef(private val receiver: MeasurementHipsViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) = receiver.onStepBackward(value)
}
