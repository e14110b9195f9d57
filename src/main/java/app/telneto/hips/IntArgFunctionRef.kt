package app.telneto.hips

/**
 * Passes every value straight to onValueSelected, with no checks.
 */
class IntArgFunctionRef(private val receiver: MeasurementHipsViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) = receiver.onValueSelected(value)
}
