package app.calorie.lambdas

/**
 * The horizontal slide's offset from the content's full width (compiled-form lambda; kind 1, the only one called):
 * one full width, so the content slides across the whole screen.
 */
class InitialOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = fullWidth
}
