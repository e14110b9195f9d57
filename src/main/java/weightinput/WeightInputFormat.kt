package weightinput

/**
 * What WeightTextField accepts: whole numbers, or numbers with at most `decimals` digits after the
 * point. Written from its caller, InputWeightScreenContent.
 */
sealed class WeightInputFormat {

    data object WholeNumber : WeightInputFormat()

    data class Decimal(val decimals: Int) : WeightInputFormat()
}
